// Stand-in for the checked hw3 project's api.MoveRecord: hw3.SpecChecker only names the type.
package api;

public class MoveRecord {
}
