// Stand-in for the outside analytics library: the usage events that Stats records.
package unnamed;

public enum StatEvent {
  CONSTRUCT_EVENT
}
