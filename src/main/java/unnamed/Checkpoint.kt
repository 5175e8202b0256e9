package unnamed

import java.io.Serializable

/**
 * Where the play analysis stands, kept in the view model's saved state so a recreated screen
 * resumes there: the position shown, the step still to run (null once done), the index of the
 * difference last shown among all plays and among the player's own (-1 before the first), the
 * tricks each side takes from the position (by seat parity), why a difference search found
 * nothing, and the help prompt still due.
 */
data class Checkpoint(
    val position: TablePosition,
    val phase: AiMoveType?,
    val pickIndex: Int,
    val myPickIndex: Int,
    val sideTricks: List<Int>?,
    val result: NoDifferenceKind?,
    val mode: HelpTopic?
) : Serializable
