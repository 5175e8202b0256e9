/*
 * Statistics screen whose behavior comes entirely from StatisticsActivityBase.
 */
package com.briteren.android.bridge;

import unnamed.StatisticsActivityBase;

public final class BridgeStatisticsActivity extends StatisticsActivityBase {
}
