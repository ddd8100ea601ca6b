// Stand-in for the checked hw3 project's hw3.Pearls: the signatures hw3.SpecChecker checks, no game logic.
package hw3;

import api.Cell;
import api.Direction;
import api.MoveRecord;
import api.State;

public class Pearls {
    public Pearls(String[] descriptor, PearlUtil util) {
    }

    public MoveRecord[] move(Direction dir) {
        return null;
    }

    public int getColumns() {
        return 0;
    }

    public int getRows() {
        return 0;
    }

    public Cell getCell(int row, int col) {
        return null;
    }

    public int getCurrentRow() {
        return 0;
    }

    public int getCurrentColumn() {
        return 0;
    }

    public boolean isOver() {
        return false;
    }

    public int countPearls() {
        return 0;
    }

    public boolean won() {
        return false;
    }

    public int getMoves() {
        return 0;
    }

    public int getScore() {
        return 0;
    }

    public State[] getStateSequence(Direction dir) {
        return null;
    }

    public void setStateSequence(State[] states, Direction dir, int index) {
    }

    public int getNextRow(int row, int col, Direction dir, boolean flag) {
        return 0;
    }

    public int getNextColumn(int row, int col, Direction dir, boolean flag) {
        return 0;
    }
}
