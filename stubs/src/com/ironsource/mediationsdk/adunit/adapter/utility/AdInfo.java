// Stand-in for the IronSource SDK's ad description, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
// (not served by any registry). The app only receives it in listener callbacks and never reads it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
