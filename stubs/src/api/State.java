// Stand-in for the checked hw3 project's api.State: hw3.SpecChecker only names the type.
package api;

public enum State {
}
