package com.zallelix.yodayo.yoUtils

/** [a, b, c] gives [(a, b), (c, null)]: rows of two, the last one possibly half empty. */
fun <T> ArrayList<T>.toPairs(): ArrayList<Pair<T, T?>> =
    ArrayList(chunked(2).map { Pair(it[0], it.getOrNull(1)) })
