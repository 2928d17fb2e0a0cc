// Stand-in for the IronSource SDK's placement value, com.ironsource.mediationsdk.model.Placement
// (not served by any registry). The app only receives it in rewarded-video callbacks and never reads it.
package com.ironsource.mediationsdk.model;

public class Placement {
}
