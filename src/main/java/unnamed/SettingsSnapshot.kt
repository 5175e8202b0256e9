package unnamed

/**
 * What the play analysis screen shows: the table (position, card values, recorded card), the
 * deal's double-dummy table once solved, and the no-difference alert and help prompt due.
 */
data class SettingsSnapshot(
    val deal: AnalysisTableState,
    val optimalTricks: BoardResult?,
    val result: NoDifferenceKind?,
    val mode: HelpTopic?
)
