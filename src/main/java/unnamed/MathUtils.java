package unnamed;

/**
 * Small integer arithmetic.
 */
final class MathUtils
{
	private MathUtils()
	{
	}

	/** n! for n >= 0; 0! is 1. Overflows above 20. */
	static long factorial(int n)
	{
		long result = 1L;
		for (int i = 2; i <= n; i++)
		{
			// E.g. 5 gives 2*3*4*5 = 120; a negative n returns 1.
			result *= i;
		}
		return result;
	}
}
