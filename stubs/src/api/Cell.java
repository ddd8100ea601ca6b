// Stand-in for the checked hw3 project's api.Cell: hw3.SpecChecker only names the type.
package api;

public class Cell {
}
