/*
 * Marker resource that calls Expressions.ofFloat(1f) once, when the class is initialized.
 */
package unnamed;

public final class DefaultScaleInitializer implements Resource {
	static {
		Expressions.ofFloat(1f);
	}
}
