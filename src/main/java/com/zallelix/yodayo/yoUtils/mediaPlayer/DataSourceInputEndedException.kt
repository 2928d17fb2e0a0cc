/*
 * IOException used by the stream data source; read catches it as end of input.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import java.io.IOException

class DataSourceInputEndedException : IOException("Stream ended")
