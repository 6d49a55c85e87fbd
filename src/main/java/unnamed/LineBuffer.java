/*
 * Accumulates text with a newline after each appended line; toString returns everything collected
 * so far.
 */
package unnamed;

public final class LineBuffer {
  private final StringBuilder buffer = new StringBuilder();

  public final void appendLine(String line) {
    buffer.append(line);
    buffer.append("\n");
  }

  @Override public final String toString() {
    return buffer.toString();
  }
}
