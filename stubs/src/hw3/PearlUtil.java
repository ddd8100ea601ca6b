// Stand-in for the checked hw3 project's hw3.PearlUtil: the signatures hw3.SpecChecker checks, no game logic.
package hw3;

import api.Direction;
import api.MoveRecord;
import api.State;

public class PearlUtil {
    public int findRightmostMovableBlock(State[] states, int start) {
        return 0;
    }

    public static boolean isValidForMoveBlocks(State[] states) {
        return false;
    }

    public void collectPearls(State[] states, MoveRecord[] records, int start, int end) {
    }

    public void moveBlocks(State[] states, MoveRecord[] records) {
    }

    public int movePlayer(State[] states, MoveRecord[] records, Direction dir) {
        return 0;
    }
}
