/*
 * Wraps one Logger in a final field visible within the package.
 */
package unnamed;

public final class LoggerHolder {
  final Logger logger;

  public LoggerHolder(Logger logger) {
    this.logger = logger;
  }
}
