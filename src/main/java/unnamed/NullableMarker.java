package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an element that may be null (see Lists.hasNullableAnnotation).
 */
@Retention(RetentionPolicy.RUNTIME)
@interface NullableMarker
{
}
