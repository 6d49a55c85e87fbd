package unnamed;

import java.io.IOException;

/**
 * Unchecked failure of Lists' byte feeder: a read error, or an empty feed when that is not allowed.
 */
final class FeedException extends RuntimeException
{
	FeedException(IOException cause)
	{
		// The IOException stays available through getCause.
		super(cause);
	}

	FeedException(String message)
	{
		super(message);
	}
}
