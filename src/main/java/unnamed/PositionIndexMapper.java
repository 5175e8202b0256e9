/*
 * Holds one raw list, indexed by spinner position, that stays null until a caller assigns it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The computer-level chooser of the main screen: the level string ("3,3,3,3": one level per seat)
 * that each spinner position stands for.
 */
public final class PositionIndexMapper {
    public ArrayList positionIndexToComputerLevelList;
}
