/*
 * Gathers static helpers for argument and index checks, message formatting, reflection, task
 * execution, logging, remote settings, on-screen buttons and card-count arithmetic, plus one
 * instance-level reader that refills a buffer from an InputStream. The logging helpers share one
 * static piece of state, the lazily fetched logger factory. The instance part keeps buffer,
 * position and available in step: feedBytes refills only once available reaches zero, hands unread
 * bytes to a ByteReader, and at end of stream closes and drops the input, while feedFully repeats
 * it until 36 bytes have been fed. Failed checks route their messages through failPrecondition or
 * format, and parseRemoteSettings builds the object that saveRemoteSettings stores.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public final class Lists
{
	/**
	 * Count of bytes in buffer that have been read from input but not yet handed to a ByteReader;
	 * feedBytes refills only when this is zero.
	 */
	private int available;

	/**
	 * Set to null by feedBytes once the stream reports its end.
	 */
	private InputStream input;

	/**
	 * Once true, feedBytes no longer reads from input and only hands out what is left.
	 */
	private boolean endOfStream = false;

	/**
	 * Cached by getLogger once RemoteLoggerFactory.getInstance returns non-null; while it stays
	 * null, each logging call asks again.
	 */
	private static RemoteLoggerFactory loggerFactory;

	/**
	 * Holds the last block read; feedBytes replaces it with null at end of stream.
	 */
	private byte[] buffer;

	/**
	 * Offset in buffer of the next unconsumed byte; reset to 0 on each refill.
	 */
	private int position;

	/**
	 * Controls whether feedBytes closes input when the stream ends.
	 */
	private boolean closeStream = true;

	// when set, a feed that yields no bytes is treated as an error
	boolean failOnEmptyRead = false;

	/**
	 * Primary constructor, used when content is read block by block, as long as
	 * stream is available.
	 */
	public Lists(InputStream stream)
	{
		// Delegates to the private constructor, which allocates an 8192-byte buffer; each refill
		// in feedBytes reads at most that many bytes.
		this(stream, (byte) 0);
	}

	private Lists(InputStream stream, byte marker)
	{
		this.input = stream;
		this.buffer = new byte[8192];
	}

	public static int getSdkVersion()
	{
		int version;
		try
		{
			// Build.VERSION.SDK is a string, so a value that is not a plain integer lands in the
			// catch, is logged as a warning and yields 0.
			version = Integer.parseInt(Build.VERSION.SDK);
		} catch (NumberFormatException e)
		{
			logWarning("Invalid version number: " + Build.VERSION.SDK);
			version = 0;
		}
		return version;
	}

	static int sizeFor(int value)
	{
		int size;
		// Maps 4 to 240, 2 to 192 and every other value, including 0 and negatives, to 128.
		if (value == 4)
		{
			size = 240;
		} else if (value == 2)
		{
			size = 192;
		} else
		{
			size = 128;
		}
		return size;
	}

	public static int checkElementIndex(int index, int size)
	{
		int result;
		// Accepts 0 <= index < size. For index 5 and size 3 the message reads "index (5) must be
		// less than size (3)"; a negative size is only reported when index is non-negative.
		if ((index >= 0) && (index < size))
		{
			result = index;
		} else
		{
			String str;
			if (index < 0)
			{
				str = format("%s (%s) must not be negative",
						new Object[] { "index", Integer.valueOf(index) });
			} else
			{
				if (size < 0)
					throw new IllegalArgumentException("negative size: " + size);
				str = format(
						"%s (%s) must be less than size (%s)",
						new Object[] {
								"index",
								Integer.valueOf(index),
								Integer.valueOf(size) });
			}
			throw new IndexOutOfBoundsException(str);
		}
		return result;
	}

	public static int checkNonNegative(int value, String name)
	{
		if (value < 0)
			throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
		return value;
	}

	public static int checkInRange(int value, String name, int max)
	{
		// Both ends are inclusive, so value == max passes. failPrecondition always throws, so the
		// return below is reached only for values in range.
		if ((value < 0) || (value > max))
			failPrecondition("0 <= " + name + "=" + value + " <= "
					+ max);
		return value;
	}

	public static int failPrecondition(String message)
	{
		// Never returns normally; the int return type lets callers place it where a value is
		// expected.
		throw new IllegalArgumentException("Precondition failed: " + message);
	}

	public static int indexOf(int[] array, int target, int start,
			int end)
	{
		// Searches the half-open range [start, end); returns -1 when no element matches or when
		// start >= end.
		for (int i = start; i < end; i++)
		{
			if (array[i] == target)
				return i;
		}
		return -1;
	}

	public static int indexOfLong(long[] array, long target, int start,
			int end)
	{
		for (int i = start; i < end; i++)
		{
			if (array[i] == target)
				return i;
		}
		return -1;
	}

	private static long fallingFactorial(int n, int k)
	{
		long l = 1L;
		// Multiplies k descending factors n, n-1, ..., n-k+1, then divides by
		// MathUtils.factorial(k). For n=5, k=2 the product is 5*4=20 before the division; for k=0
		// the product stays 1.
		for (int i = 0; i < k; i++)
		{
			l *= n;
			n--;
		}
		return (l)
				/ (MathUtils.factorial(k));
	}

	public static long saturatedMultiply(long a, long b)
	{
		// A result needs at most 128 minus the combined leading-zero count bits, so a sum below 65
		// is treated as too large and saturates. For a=b=2^32 each has 31 leading zeros, sum 62,
		// giving Long.MAX_VALUE; for 3 and 5 the sum is 123 and the result is 15.
		return Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(b) < 65
				? Long.MAX_VALUE
				: a * b;
	}

	public static long checkNonNegativeLong(long value, String name)
	{
		if (0L > value)
			failPrecondition("0 <= " + name + "=" + value);
		return value;
	}

	public static long checkLessOrEqual(long value, String name1, long limit, String name2)
	{
		if (value > limit)
			failPrecondition(name1 + "=" + value + " <= " + name2 + "=" + limit);
		return value;
	}

	public static long countArrangements(CalculatorQuery query)
	{
		// Each factor comes from fallingFactorial, and the running product is kept in a long;
		// isCombinationCountInRange forms the same product in double so callers can test whether
		// it fits.
		int unseenCardCount = query.getUnseenCards().cardCount();
		int remainingBoardCards = query.getRemainingBoardSlots();
		// Board slots are filled from the unseen cards first. Each player's missing cards are
		// then taken from what remains, in player order.
		long arrangementCount = fallingFactorial(unseenCardCount,
				remainingBoardCards);
		// Cards left for the players after the remaining board slots are taken; each loop pass
		// shrinks it by that player's missing cards.
		int remainingCards = unseenCardCount - remainingBoardCards;
		for (int playerIndex = 0; playerIndex < query.getPlayers().size(); playerIndex++)
		{
			int remainingPlayerCards = query.playerCardsRemaining(playerIndex);
			arrangementCount *= fallingFactorial(remainingCards,
					remainingPlayerCards);
			remainingCards -= remainingPlayerCards;
		}
		return arrangementCount;
	}

	public static DescriptionBuilder newHolderFor(Object object)
	{
		// The label comes from simpleName, so nested classes show only their innermost name; a
		// null object fails at getClass with NullPointerException.
		DescriptionBuilder holder = new DescriptionBuilder(simpleName(object.getClass()), (byte) 0);
		return holder;
	}

	/**
	 * Lazily obtains the logger factory and returns its logger.
	 * 
	 * @return the logger, or null if no factory is available
	 */
	private static RemoteLogger getLogger()
	{
		// No lock guards this check, and a null factory is not cached, so each call retries
		// getInstance until one is available.
		if (loggerFactory == null)
		{
			loggerFactory = RemoteLoggerFactory.getInstance();
		}
		return (loggerFactory != null) ? loggerFactory.getLogger() : null;
	}

	public static ScopedProvider toProvider(ValueProvider sourceProvider)
	{
		ScopedProvider returnProvider;
		// A provider that already is a ScopedProvider is returned unchanged, without the null
		// check or scope lookup below.
		if (sourceProvider instanceof ScopedProvider)
		{
			returnProvider = (ScopedProvider) sourceProvider;
		} else
		{
			ValueProvider checkedProvider = checkNotNullWithMessage(sourceProvider, "provider");
			// Scope annotations are looked up on the provider's runtime class, so a subclass's
			// annotations decide which wrapper is chosen.
			Set annotatedScopes = ScopeBinding.findAll(sourceProvider.getClass());
			if (annotatedScopes.isEmpty())
			{
				returnProvider = new PlainProvider(checkedProvider);
			} else
			{
				// The scopes of all bindings are merged into one set and passed to
				// ScopeValidator.validate before the provider is wrapped.
				Set allScopes = new HashSet();
				for (ScopeBinding annotatedScope : (Set<ScopeBinding>) annotatedScopes)
				{
					allScopes.addAll(annotatedScope.getScopes());
				}
				ScopeValidator.validate(allScopes);
				returnProvider = new CheckedScopeProvider(checkedProvider);
			}
		}
		return returnProvider;
	}

	private static TaskFuture submitTask(TaskExecutor executor, Callable task,
			BlockingQueue blockingQueue)
	{
		// The listener runs on defaultExecutor and is given the queue and the future; invokeAny
		// takes finished futures from that same queue.
		TaskFuture future = executor.submit(task);
		future.addListener(new CompletionQueueListener(blockingQueue, future), defaultExecutor());
		return future;
	}

	public static TaskExecutor defaultExecutor()
	{
		// A new DirectTaskExecutor is created on each call rather than shared.
		return new DirectTaskExecutor((byte) 0);
	}

	public static Class memberType(Member member)
	{
		// A null member fails here with the message "member"; members that are not fields, methods
		// or constructors get IllegalArgumentException below.
		checkNotNullWithMessage(member, "member");
		Class type;
		if ((member instanceof Field))
			type = Field.class;
		else if ((member instanceof Method))
			type = Method.class;
		else if ((member instanceof Constructor))
			type = Constructor.class;
		else
			throw new IllegalArgumentException("Unsupported implementation class for Member, "
					+ member.getClass());
		return type;
	}

	public static Object invokeAny(TaskExecutor executor, Collection tasks, boolean timed, long nanos)
	{
		try
		{
			checkNotNull(executor);
			int ntasks = tasks.size();
			// An empty task collection fails here with IllegalArgumentException, thrown on through
			// the outer catch.
			checkArgument(ntasks > 0);
			List futures = newArrayList(ntasks);
			BlockingQueue queue = new LinkedBlockingQueue();

			// For efficiency, especially in executors with limited
			// parallelism, check to see if previously submitted tasks are
			// done before submitting more of them. This interleaving
			// plus the exception mechanics account for messiness of main
			// loop.

			try
			{
				// Record exceptions so that if we fail to obtain any
				// result, we can throw the last exception we got.
				ExecutionException ee = null;
				long lastTime = timed ? System.nanoTime() : 0;
				Iterator it = tasks.iterator();

				// Only one task is submitted up front; the others are submitted one per loop pass,
				// and only while no finished future is waiting in the queue.
				futures.add(submitTask(executor, (Callable) it.next(), queue));
				--ntasks;
				int active = 1;

				for (;;)
				{
					// poll does not block, so a finished future is taken at once, and when none is
					// ready the branches below either submit another task or wait.
					Future f = (Future) queue.poll();
					if (f == null)
					{
						if (ntasks > 0)
						{
							--ntasks;
							futures.add(submitTask(executor,
									(Callable) it.next(), queue));
							++active;
						} else if (active == 0)
						{
							// Reached only when every task has been submitted and every submitted
							// one has finished without a result, so the last recorded failure is
							// thrown.
							break;
						} else if (timed)
						{
							// The wait uses only the time still left: with nanos at 1000 and a
							// first wait of 300, the next wait gets 700. An empty poll ends the
							// call with TimeoutException.
							f = (Future) queue.poll(nanos, TimeUnit.NANOSECONDS);
							if (f == null)
								throw new TimeoutException();
							long now = System.nanoTime();
							nanos -= now - lastTime;
							lastTime = now;
						} else
						{
							f = (Future) queue.take();
						}
					}
					if (f != null)
					{
						--active;
						try
						{
							// The first future that completes without an exception supplies the
							// result; failures are kept in ee and the loop goes on.
							return f.get();
						} catch (ExecutionException eex)
						{
							ee = eex;
						} catch (RuntimeException rex)
						{
							ee = new ExecutionException(rex);
						}
					}
				}

				if (ee == null)
					ee = new ExecutionException(null);
				throw ee;

			} finally
			{
				// Runs on success, failure and timeout alike, cancelling every submitted future
				// with interruption, including the one whose result was returned.
				for (Object future : futures)
				{
					((Future) future).cancel(true);
				}
			}
		} catch (Throwable thrown)
		{
			// Rethrows any Throwable unchanged without declaring it, so TimeoutException,
			// InterruptedException and ExecutionException reach callers unchecked.
			throw sneakyThrow(thrown);
		}
	}

	public static <T> T checkNotNull(T reference)
	{
		if (reference == null)
			throw new NullPointerException();
		return reference;
	}

	public static <T> T checkNotNullWithMessage(T reference,
			Object errorMessage)
	{
		if (reference == null)
		{
			throw new NullPointerException(String.valueOf(errorMessage));
		}
		return reference;
	}

	public static Object readField(Object object, Field field)
	{
		// The current accessibility is recorded so the finally block can put it back even when get
		// throws.
		boolean accessible = field.isAccessible();
		setAccessible(field, true);
		try
		{
			return field.get(object);
		} catch (IllegalAccessException e)
		{
			// An IllegalAccessException after access was granted is reported as an AssertionError,
			// with the original as its cause.
			AssertionError error = new AssertionError(e);
			throw error;
		} finally
		{
			setAccessible(field, accessible);
		}
	}
	
	public static Object toStackTraceElement(Member member)
	{
		Object element;
		// A null member maps to SourceMarker.UNKNOWN instead of a StackTraceElement.
		if (member == null)
			element = SourceMarker.UNKNOWN;
		else
		{
			String className = member.getDeclaringClass().getName();
			String methodName;
			if (memberType(member) == Constructor.class)
				methodName = "<init>";
			else
				methodName = member.getName();
			// A null file name and line number -1 mark the location as unknown within the element.
			element = new StackTraceElement(className, methodName, null, -1);
		}
		return element;
	}

	public static Object getUninterruptibly(Future future) throws ExecutionException
	{
		boolean interrupted = false;
		try
		{
			// Each interrupt is recorded and get is called again, so the call waits until the
			// future completes; an ExecutionException passes straight out.
			while (true)
			{
				try
				{
					return future.get();
				} catch (InterruptedException e)
				{
					interrupted = true;
				}
			}
		} finally
		{
			// Restores the interrupt status swallowed by the loop, including when get ends with an
			// exception.
			if (interrupted)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	private static String badPositionIndex(int index, int size, String desc)
	{
		// Called only for indexes already found out of range. For index 7, size 5 and desc "index"
		// the result is "index (7) must not be greater than size (5)".
		if (index < 0)
		{
			return format("%s (%s) must not be negative",
					new Object[] { desc, Integer.valueOf(index) });
		} else if (size < 0)
		{
			throw new IllegalArgumentException("negative size: " + size);
		} else
		{ // index > size
			return format("%s (%s) must not be greater than size (%s)",
					new Object[] { desc, Integer.valueOf(index),
							Integer.valueOf(size) });
		}
	}

	public static String simpleName(Class clazz)
	{
		// Numeric "$n" segments become a bare "$", so "a.b.Outer$1$Inner" becomes
		// "a.b.Outer$$Inner" and the result is "Inner"; a name ending in "$1" leaves nothing after
		// the last '$', so the result is empty.
		String cname = clazz.getName().replaceAll("\\$[0-9]+", "\\$");
		int len = cname.lastIndexOf('$');
		if (len == -1)
			len = cname.lastIndexOf('.');
		return cname.substring(len + 1);
	}

	public static String urlEncode(String source)
	{
		try
		{
			// UTF-8 is a charset every Java platform must support. URLEncoder uses form encoding,
			// so a space becomes "+".
			return URLEncoder.encode(source, "UTF-8");
		} catch (UnsupportedEncodingException e)
		{
			throw new AssertionError("URL encoding failed for: " + source);
		}
	}

	private static String format(String template, Object... args)
	{
		// Only "%s" is treated as a placeholder; other '%' sequences are copied as they stand.
		template = String.valueOf(template); // null -> "null"

		// start substituting the arguments into the '%s' placeholders
		StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
		int templateStart = 0;
		int i = 0;
		while (i < args.length)
		{
			// With fewer arguments than placeholders the extra "%s" stay in the text: format("%s
			// and %s", 1) gives "1 and %s".
			int placeholderStart = template.indexOf("%s", templateStart);
			if (placeholderStart == -1)
			{
				break;
			}
			builder.append(template.substring(templateStart, placeholderStart));
			builder.append(args[i++]);
			templateStart = placeholderStart + 2;
		}
		builder.append(template.substring(templateStart));

		// if we run out of placeholders, append the extra args in square braces
		if (i < args.length)
		{
			builder.append(" [");
			builder.append(args[i++]);
			while (i < args.length)
			{
				builder.append(", ");
				builder.append(args[i++]);
			}
			builder.append(']');
		}

		return builder.toString();
	}

	public static String memberName(Member member)
	{
		Class type = memberType(member);
		String str;
		// Methods get "()" with no parameter types, so overloads produce the same name.
		if (type == Method.class)
			str = member.getDeclaringClass().getName() + "."
					+ member.getName() + "()";
		else if (type == Field.class)
			str = member.getDeclaringClass().getName() + "."
					+ member.getName();
		else if (type == Constructor.class)
			str = member.getDeclaringClass().getName() + ".<init>()";
		else
			throw new AssertionError();
		return str;
	}

	public static String findCallerOutside(String[] exclusions)
	{
		// Frames run from innermost outward, and the first is this method's own frame in this
		// class, so the exclusions must cover this class's name or that frame is returned.
		for (StackTraceElement ste : new Throwable().getStackTrace())
		{
			boolean fnd = startsWithAny(ste.getClassName(), exclusions);
			if (!fnd)
			{
				return ste.getClassName() + "." + ste.getMethodName() + ":"
						+ ste.getLineNumber();
			}
		}
		// Reached only when every frame's class name starts with one of the exclusions.
		return null;
	}

	public static Constructor findConstructor(String className,
			Class[] paramList) throws ClassNotFoundException
	{
		// Covers all declared constructors, private ones included; a class that cannot be loaded
		// throws ClassNotFoundException.
		for (Constructor con : Class.forName(className)
				.getDeclaredConstructors())
		{
			Class[] types = con.getParameterTypes();
			if (types.length == paramList.length)
			{
				boolean matches = true;
				for (int i = 0; i < types.length; ++i)
				{
					// Parameter types must be equal exactly, so a constructor taking a supertype
					// of a requested type does not match.
					if (!types[i].equals(paramList[i]))
					{
						matches = false;
					}
				}
				if (matches)
				{
					return con;
				}
			}
		}
		return null;
	}

	public static ParameterizedType newParameterizedType(Type rawType,
			Type ownerType, Type... argumentTypes)
	{
		ParameterizedType type = new ParameterizedTypeImpl(rawType, ownerType, argumentTypes);
		return type;
	}

	public static ByteBuffer allocateNativeBuffer(int capacity)
	{
		// A direct buffer in the platform's native byte order, so views such as the FloatBuffer
		// below store values in native order.
		return ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
	}

	public static FloatBuffer allocateFloatBuffer(int capacity)
	{
		// capacity is a count of floats; shifting by 2 multiplies by 4 bytes each, so 6 floats
		// allocate 24 bytes.
		return allocateNativeBuffer(capacity << 2).asFloatBuffer();
	}

	public static ArrayList newArrayList(int initialArraySize)
	{
		// A negative size fails with IllegalArgumentException naming "initialArraySize".
		checkNonNegative(initialArraySize, "initialArraySize");
		return new ArrayList(initialArraySize);
	}

	public static List getInstanceFields(Class clazz)
	{
		List retVal = new ArrayList();

		// Only fields declared on this class are considered; inherited fields are not included,
		// and private fields are.
		for (Field field : clazz.getDeclaredFields())
		{
			if (!Modifier.isStatic(field.getModifiers()))
			{
				retVal.add(field);
			}
		}
		return retVal;
	}

	public static Map.Entry newEntry(Object key, Object value)
	{
		return new KeyValueEntry(key, value);
	}

	public static Set getAllSupertypes(Class type)
	{
		Set result = new HashSet();
		// Stops the recursion at a missing superclass and at Object, so Object never appears in
		// the result.
		if (type == null || type.equals(Object.class))
		{
			return result;
		}
		result.add(type);
		// For a class C extending B and implementing I, the set holds C, I, B and all of B's
		// supertypes other than Object; repeats reached by several paths collapse in the set.
		result.addAll(getAllSupertypes(type.getSuperclass()));
		Class[] interfaces = type.getInterfaces();
		for (Class iface : interfaces)
		{
			result.addAll(getAllSupertypes(iface));
		}
		return result;
	}

	public static MutableBoolean newListenableFlag()
	{
		// The flag starts out true.
		return new ListenableMutableBoolean(
				Expressions.newMutable(true));
	}

	public static ScreenController newButton(RawImage raw, float x,
			float y, Runnable action)
	{
		Vec4Source bounds = raw.sizedBounds(x, y);
		return newButtonAt(raw, bounds, action);
	}

	public static ScreenController newButtonAt(RawImage raw, Vec4Source dest,
			Runnable action)
	{
		GuardedRunnable guardedAction = new GuardedRunnable(action);
		ScreenContext screenContext = new ScreenContext(guardedAction, dest);
		// The pressed image is shown only while the context is both enabled and pressed.
		BooleanValue condition = Expressions.and(screenContext.getEnabled(),
				screenContext.getPressed());

		Vec4Source buttonBounds = screenContext.getBounds();
		FrameTexturer normalImage = newPlacement(raw, buttonBounds);

		Constant pressedScale = Expressions.ofFloat(1.1F);
		Vec4Source biggerImage;
		// When the bounds are a fixed rectangle, the enlarged rectangle is computed once from
		// numbers; otherwise the else branch builds expressions that follow the bounds as they
		// change.
		if (Expressions.isRect(buttonBounds) && Expressions.isConstant(pressedScale))
		{
			FrameImpl rect = (FrameImpl) buttonBounds;
			float floatValue = pressedScale.value;
			float rectWidth = Expressions.width(rect);
			// The rectangle is enlarged by factor pressedScale about its centre. A width of 100 gives
			// diffX=(110-100)/2=5, so each x edge moves outward by 5.
			float diffX = (floatValue * rectWidth - rectWidth) / 2.0F;
			float rectHeight = Expressions.height(rect);
			// With a height of 40 and scale 1.1, diffY=(44-40)/2=2, so each y edge moves outward
			// by 2.
			float diffY = (floatValue * rectHeight - rectHeight) / 2.0F;
			// Arguments follow the rectangle's order of x edges first, then y edges, so the first
			// and third values shrink and the second and fourth grow.
			biggerImage = Expressions.rect(rect.getFirst() - diffX,
					diffX + rect.getSecond(), rect.getThird() - diffY,
					rect.getFourth() + diffY);
		} else
		{
			FloatExpr width = Expressions.widthExpr(buttonBounds);
			FloatExpr diffXVal = Expressions.divide(Expressions
					.subtract(Expressions.multiply(width, pressedScale), width), Expressions
					.ofFloat(2.0F));
			FloatExpr height = Expressions.heightExpr(buttonBounds);
			FloatExpr diffYVal = Expressions.divide(Expressions
					.subtract(Expressions.multiply(height, pressedScale), height), Expressions
					.ofFloat(2.0F));

			// Builds the same outward shift as the fixed case, as expressions on the four edge
			// curves of the bounds.
			biggerImage = Expressions.fromCorners(Expressions.subtract(buttonBounds
					.getFirstCurve(), diffXVal), Expressions.add(buttonBounds
					.getSecondCurve(), diffXVal), Expressions.subtract(buttonBounds
					.getThirdCurve(), diffYVal), Expressions.add(buttonBounds
					.getFourthCurve(), diffYVal));
		}
		FrameTexturer pressedImage = newPlacement(raw, biggerImage);
		// The first renderable is used while the condition holds, the second otherwise.
		ConditionalRenderable compound = new ConditionalRenderable(condition,
				pressedImage, normalImage);
		return new ScreenController(screenContext, compound);
	}

	public static ScreenSpec showOnlyWhile(BooleanValue condition,
			ScreenSpec spec)
	{
		return new ScreenController(condition, spec);
	}

	public static FrameTexturer newPlacement(RawImage image, Vec4Source dest)
	{
		return new FrameTexturer(image, dest);
	}

	public static FrameTexturer newPlacementOf(RawImage image, Bounds bimapSize)
	{
		// The destination rectangle comes from the image's own boundsFor for the given bitmap
		// size.
		return newPlacement(image, image.boundsFor(bimapSize));
	}

	public static Renderable renderOnlyWhile(BooleanValue condition,
			Renderable renderable)
	{
		// While the condition is false, EmptyRenderable.INSTANCE is used in place of the
		// renderable.
		return newCompound(condition, renderable, EmptyRenderable.INSTANCE);
	}

	public static Renderable newCompound(BooleanValue condition,
			Renderable ifTrue, Renderable ifFalse)
	{
		return new ConditionalRenderable(condition, ifTrue, ifFalse);
	}

	public static Renderable newPlacementAt(RawImage image, float x,
			float y)
	{
		// The image is centred on the point (x, y).
		return newAlignedPlacement(image, Placement.CENTER, Expressions
				.point(x, y));
	}

	public static Renderable newAlignedPlacement(RawImage image,
			Placement alignment, Bounds bounds)
	{
		return newPlacement(image, image.alignedBounds(alignment, bounds));
	}
	
	public static RemoteSettings parseRemoteSettings(String results)
	{
		RemoteSettings data = null;

		// Null or empty input gives null. Valid JSON without "remSetVer1" gives a RemoteSettings with
		// no fields set.
		if (results != null && results.length() > 0)
		{
			data = new RemoteSettings();
			try
			{
				JSONObject json = new JSONObject(results);
				JSONObject entry = json.optJSONObject("remSetVer1");
				if (entry != null)
				{
					// optInt, optBoolean and optString return defaults for missing keys, so
					// netMonitoring is never null here and saveRemoteSettings always stores it.
					data.logLevel = entry.optInt("logLevel");

					// getInt throws JSONException for a missing or non-numeric eventLevel; the
					// catch below then logs and returns the object with logLevel already set.
					data.eventLevel = entry.getInt("eventLevel");
					data.netMonitoring = entry.optBoolean("netMonitoring");
					data.sessionTime = entry.optInt("sessionTime");
					JSONObject devSettings = entry.optJSONObject("devSettings");
					// devSettings is kept as JSON text; saveRemoteSettings parses it again for the
					// cache.
					data.devSettings = devSettings != null ? devSettings.toString() : null;
					data.hash = entry.optString("hash");
				}
			} catch (JSONException e)
			{
				errorToLogcat("Could not convert json to remote data");
			}
		}
		return data;
	}
	
	public static void checkRangeIndices(int start, int end, int size)
	{
		// Accepts 0 <= start <= end <= size. The message reports a bad start first, then a bad
		// end, then the order: start 2, end 1, size 5 gives "end index (1) must not be less than
		// start index (2)".
		if (start < 0 || end < start || end > size)
		{
			throw new IndexOutOfBoundsException((start < 0 || start > size) ? badPositionIndex(
					start, size, "start index")
					: ((end < 0 || end > size) ? badPositionIndex(end, size,
							"end index") : format(
							"end index (%s) must not be less than start index (%s)",
							new Object[]
							{ Integer.valueOf(end), Integer.valueOf(start) })));
		}
	}

	public static void checkKeyValue(Object key, Object value)
	{
		if (key == null)
		{
			throw new NullPointerException("null key in entry: null=" + value);
		} else if (value == null)
		{
			throw new NullPointerException("null value in entry: " + key
					+ "=null");
		}
	}

	public static void logWarning(String message)
	{
		// With no logger available the message is dropped without notice, as in the other log
		// helpers.
		RemoteLogger logger = getLogger();
		if (logger != null)
		{
			logger.warning(message);
		}
	}
	
	private static void setAccessible(Field field, boolean value) {
		// The accessibility change runs inside AccessController.doPrivileged through
		// AccessibleAction.
		AccessController.doPrivileged(new AccessibleAction(field, value));
	}
	
	public static void putQuad(FloatBuffer bb, float v1, float v2, float v3,
			float v4, float v5, float v6, float v7, float v8)
	{
		// Each pair of values is one vertex, A=(v1,v2), B=(v3,v4), C=(v5,v6), D=(v7,v8). Twelve
		// floats are written as triangles A,B,C and A,C,D, so the buffer needs room for 12 floats.
		bb.put(v1);
		bb.put(v2);
		bb.put(v3);
		bb.put(v4);
		bb.put(v5);
		bb.put(v6);

		bb.put(v1);
		bb.put(v2);
		bb.put(v5);
		bb.put(v6);
		bb.put(v7);
		bb.put(v8);
	}

	public static void acquireUninterruptibly(Semaphore semaphore)
	{
		// Retries after each interrupt until a permit is acquired, then restores the interrupt status.
		boolean interrupted = false;
		try
		{
			while (true)
			{
				try
				{
					semaphore.acquire();
					return;
				} catch (InterruptedException e)
				{
					interrupted = true;
				}
			}
		} finally
		{
			if (interrupted)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	public static void checkArgument(boolean b)
	{
		if (!b)
		{
			throw new IllegalArgumentException();
		}
	}

	public static void checkArgumentWithMessage(boolean expression,
			Object errorMessage)
	{
		if (!expression)
		{
			throw new IllegalArgumentException(String.valueOf(errorMessage));
		}
	}

	public static void checkState(boolean expression,
			String errorMessageTemplate, Object... errorMessageArgs)
	{
		if (!expression)
		{
			// The message is built with format, so only "%s" placeholders are filled.
			throw new IllegalStateException(format(errorMessageTemplate,
					errorMessageArgs));
		}
	}

	public static boolean isVerboseLogging()
	{
		boolean isVerbose = false;
		// getLogger is called twice; the second call returns the same logger once the factory is
		// cached.
		if (getLogger() != null && LogLevel.VERBOSE.equals(getLogger().getLevel()))
		{
			isVerbose = true;
		}
		return isVerbose;
	}

	public static boolean isPowerOfTwo(int x)
	{
		// x > 0 rules out 0 and Integer.MIN_VALUE. For 8, 8 & 7 is 0, giving true; for 6, 6 & 5 is
		// 4, giving false.
		return (x > 0) & ((x & (x - 1)) == 0);
	}

	public static boolean isLessThan(int first, int second)
	{
		return first < second;
	}

	public static boolean saveRemoteSettings(Context context, RemoteSettings data)
	{
		// The preferences file name is a fixed string, private to the app.
		SharedPreferences sh = context.getSharedPreferences(
				"REMOTESETTINGSSETTINGS", Context.MODE_PRIVATE);
		boolean success = false;

		if (sh != null)
		{
			SharedPreferences.Editor editor = sh.edit();
			if (editor != null)
			{
				// The int fields are written only when present and positive, so a parsed value of
				// 0 leaves the stored value as it was.
				if (data.logLevel != null && data.logLevel.intValue() > 0)
				{
					editor.putInt("logLevel", data.logLevel);
					// The cache fields are assigned before commit, so they hold the new values
					// even when commit returns false.
					RemoteSettingsCache.logLevel = data.logLevel;
				}
				if (data.eventLevel != null && data.eventLevel.intValue() > 0)
				{
					editor.putInt("eventLevel", data.eventLevel);
					RemoteSettingsCache.eventLevel = data.eventLevel;
				}
				if (data.netMonitoring != null)
				{
					editor.putBoolean("netMonitoring", data.netMonitoring);
					RemoteSettingsCache.netMonitoring = data.netMonitoring;
				}
				if (data.sessionTime != null && data.sessionTime.intValue() > 0)
				{
					editor.putInt("sessionTime", data.sessionTime);
					RemoteSettingsCache.sessionTime = data.sessionTime;
				}
				if (data.devSettings != null)
				{
					editor.putString("devSettings", data.devSettings);
					try
					{
						// If the text does not parse, the stack trace is printed, but the string
						// has already been put in the editor and is still saved.
						RemoteSettingsCache.devSettings = new JSONObject(data.devSettings);
					} catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
				if (data.hash != null && data.hash.length() > 1)
				{
					// The hash is stored under the key "hashCode" and only when it is longer than
					// one character.
					editor.putString("hashCode", data.hash);
					RemoteSettingsCache.hash = data.hash;
				}
				// The result is commit's result; a null preferences object or editor leaves it
				// false. A null data argument fails with NullPointerException once the editor
				// exists.
				success = editor.commit();
			}
		}
		return success;
	}

	public static boolean equal(Object a, Object b)
	{
		// Two nulls are equal; a non-null a decides equality by its equals method.
		return a == b || (a != null && a.equals(b));
	}

	private static boolean containsAny(String name, String[] exclusions)
	{
		for (String ex : exclusions)
		{
			// Matches a substring anywhere in the class name, unlike startsWithAny, which matches
			// only prefixes.
			if (name.contains(ex))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean setEquals(Set a, Object bo)
	{
		if (a == bo)
		{
			return true;
		} else if (bo instanceof Set)
		{
			Set b = (Set) bo;
			try
			{
				// Equal sizes plus containsAll decide equality; a NullPointerException or
				// ClassCastException from containsAll counts as not equal.
				return a.size() == b.size() && a.containsAll(b);
			} catch (NullPointerException e)
			{
				return false;
			} catch (ClassCastException e)
			{
				return false;
			}
		} else
		{
			return false;
		}
	}

	public static boolean isWithinBudget(CalculatorQuery query)
	{
		// Tracing the sum: a board of 3 cards gives 2, and two players with no cards add 2 each,
		// for 6, which is within 11, so the result is true.
		int cost = 5 - query.getBoard().cardCount();
		for (ImmutableCardSet hand : (Iterable<ImmutableCardSet>) query.getPlayers())
		{
			cost = 2 - hand.cardCount() + cost;
		}
		return cost <= 11L;
	}
	
	public static boolean callerMatches(String[] inclusions)
	{
		// The stack includes this method's own frame, so an inclusion that occurs in this class's
		// name always matches.
		for (StackTraceElement ste : new Throwable().getStackTrace())
		{
			if (containsAny(ste.getClassName(), inclusions))
			{
				return true;
			}
		}
		return false;
	}
	
	public static boolean hasNullableAnnotation(Annotation[] annotations)
	{
        for (Annotation annotation : annotations) {
          Class<?> annotationType = annotation.annotationType();
          // Any annotation whose simple name is "Nullable" matches, whatever its package, as does
          // NullableMarker.
          if ("Nullable".equals(annotationType.getSimpleName())
              || annotationType == NullableMarker.class) {
            return true;
          }
        }
        return false;
	}
	
	public static int[] toIntArray(Collection source)
	{
		int[] values;
		// An IntCollection supplies its own array and skips the unboxing loop.
		if ((source instanceof IntCollection))
		{
			IntCollection collection = (IntCollection) source;
			return collection.toIntArray();
		}
		Object[] array = source.toArray();
		int size = array.length;
		values = new int[size];
		for (int counter = 0; counter < size; counter++)
		{
			// A null element throws NullPointerException, a non-Number throws ClassCastException,
			// and a fractional value is truncated by intValue.
			values[counter] = ((Number) checkNotNull(array[counter]))
					.intValue();
		}
		return values;
	}

	public static long[] toLongArray(CardList hand)
	{
		long[] pack = new long[hand.size()];
		for (int i = 0; i < hand.size(); i++)
		{
			// Each element must be an ImmutableCardSet; its bits value fills the matching slot.
			pack[i] = ((ImmutableCardSet) hand.get(i)).bits();
		}
		return pack;
	}

	public static int mixHash(int hash)
	{
		// XORs right-shifted copies of the hash into itself so differences in its high bits reach
		// the low bits.
		hash ^= hash >>> 20 ^ hash >>> 12;
		return hash ^ hash >>> 7 ^ hash >>> 4;
	}

	public static int checkPositionIndex(int index, int size)
	{
		// Unlike checkElementIndex, index == size is accepted.
		if ((index < 0) || (index > size))
			throw new IndexOutOfBoundsException(badPositionIndex(index, size,
					"index"));
		return index;
	}

	public static int checkNonNegativeSize(int value, String name)
	{
		if (value < 0)
			failPrecondition("0 <= " + name + "=" + value);
		return value;
	}

	public static Object requireNonNull(Object reference)
	{
		if (reference == null)
			throw new NullPointerException();
		return reference;
	}
	
	public static void logInfo(String message)
	{
		RemoteLogger logger = getLogger();
		if (logger != null)
		{
			logger.info(message);
		}
	}
	
	public static void checkStateFlag(boolean expression)
	{
		if (!expression)
		{
			throw new IllegalStateException();
		}
	}

	public static void checkStateWithMessage(boolean expression,
			Object errorMessage)
	{
		if (!expression)
		{
			throw new IllegalStateException(String.valueOf(errorMessage));
		}
	}
	
	private static boolean startsWithAny(String name, String[] exclusions)
	{
		for (String ex : exclusions)
		{
			if (name.startsWith(ex))
			{
				return true;
			}
		}
		return false;
	}
	
	public static int tableSizeFor(int expectedSize)
	{
		int tableSize;
		// Below 2^29 the result is four times the highest one-bit: 100 gives 64<<2=256, and 2^29-1
		// gives 2^30. Values from 2^29 up to just under 2^30 also get 2^30; 2^30 and above fail
		// with "collection too large".
		if (expectedSize < 1 << 29)
		{
			tableSize = Integer.highestOneBit(expectedSize) << 2;
		} else
		{
			checkArgumentWithMessage(expectedSize < (1 << 30), "collection too large");
			tableSize = 1 << 30;
		}
		return tableSize;
	}
	
	public static int floorMod(int value, int modulus)
	{
		// A zero or negative modulus is rejected before the division.
		if (modulus <= 0)
			throw new IllegalArgumentException("Value " + modulus
					+ " should be positive");
		int i = value % modulus;
		// Java's % keeps the sign of value, so -7 % 3 is -1, and adding the modulus gives 2;
		// results always fall in [0, modulus).
		if (i < 0)
			i = (i + modulus) % modulus;
		return i;
	}
	
	public static int checkPositive(int value, String name)
	{
		if (value <= 0)
			failPrecondition("0 < " + name + "=" + value);
		return value;
	}
	
	public static void logTrace(String message)
	{
		RemoteLogger logger = getLogger();
		if (logger != null)
		{
			logger.trace(message);
		}
	}
	
	public static int bitLength(int value) {
	    checkNonNegativeSize(value, "value");
	    // 0 gives 0 and 5 (binary 101) gives 3; negative values fail in checkNonNegativeSize.
	    return 32 - Integer.numberOfLeadingZeros(value);
	  }

	/**
	 * Logs debug level content through the logger, if one is available.
	 * 
	 * @param message
	 */
	public static void logDebug(String message)
	{
		RemoteLogger logger = getLogger();
		if (logger != null)
		{
			logger.debug(message);
		}
	}
	
	/**
	 * direct wrapping to android logging system, bypassing our logger
	 */
	public static void warnToLogcat(String message)
	{
		if (message != null)
		{
			// Writes straight to logcat with a fixed tag, whether or not a remote logger exists.
			Log.w("Mint", message);
		}
	}

	/**
	 * direct wrapping to android logging system, bypassing our logger
	 */
	public static void errorToLogcat(String message)
	{
		if (message != null)
		{
			Log.e("Mint", message);
		}
	}
	
	final int feedBytes(ByteReader reader, int maxBytes) {
	    // A refill happens only when every byte has been handed out and the end has not been seen;
	    // position returns to 0 first, so the new block starts at the front of buffer.
	    if ((this.available == 0) && (this.available <= 0) && (!this.endOfStream)) {
	      try {
	        this.position = 0;
	        this.available = this.input.read(this.buffer);
	        if (this.available < 0) {
	          // At end of stream the buffer is dropped and the counters reset to 0, so every later
	          // call returns 0 without calling the reader.
	          this.endOfStream = true;
	          this.buffer = null;
	          this.available = 0;
	          this.position = 0;
	          try
	          {
	            if ((this.input != null) && (this.closeStream)) {
	              this.input.close();
	            }
	          } catch (Exception e) {
	            // A failure while closing is logged and does not stop the end-of-stream handling.
	            StreamLog.LOGGER.log(Level.WARNING, "Exception closing stream", e);
	          }

	          this.input = null;
	        }
	      } catch (IOException e) {
	        // Read failures are wrapped in FeedException, which callers need not declare.
	        throw new FeedException(e);
	      }
	    }
	    // Zero, a negative value, or a request at or above what is buffered means "everything
	    // buffered".
	    if ((maxBytes <= 0) || (maxBytes >= this.available)) {
	      maxBytes = this.available;
	    }
	    
	    int totalCount;
	    if (maxBytes > 0) {
	      // The reader gets the buffer, the offset of the first unread byte and the count; only a
	      // positive result moves position and available.
	      totalCount = reader.read(this.buffer, this.position, maxBytes);
	      if (totalCount > 0) {
	        this.position += totalCount;
	        this.available -= totalCount;
	      }
	    } else {
	      totalCount = 0;
	    }

	    // With failOnEmptyRead set, a zero or negative count, including at end of stream, ends in
	    // FeedException instead of a return.
	    if ((totalCount <= 0) && (this.failOnEmptyRead)) {
	      throw new FeedException("failed feed bytes");
	    }

	    return totalCount;
	  }
	
	public final boolean feedFully(ByteReader reader)
	  {
	    int count;
	    // Starts with 36 bytes still wanted and asks each time only for what is left: a first call
	    // feeding 20 leaves 16 for the next.
	    for (int i = 36; i > 0; i -= count)
	    {
	      count = feedBytes(reader, i);
	      if (count <= 0)
	        return false;
	    }
	    return true;
	  }

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException at the call site and the cast is not checked at run
		// time, so a checked exception is thrown as is; callers write "throw sneakyThrow(...)",
		// which compiles though this method never returns.
		throw (T) thrown;
	}

	public static boolean isCombinationCountInRange(CalculatorQuery query)
	{
		// The product countArrangements forms, taken in double, where going past a long shows.
		int remainingCards = query.getUnseenCards().cardCount() - query.getRemainingBoardSlots();
		double count = fallingFactorial(query.getUnseenCards().cardCount(), query.getRemainingBoardSlots());
		for (int playerIndex = 0; playerIndex < query.getPlayers().size(); playerIndex++)
		{
			count *= fallingFactorial(remainingCards, query.playerCardsRemaining(playerIndex));
			remainingCards -= query.playerCardsRemaining(playerIndex);
		}
		// Long.MAX_VALUE becomes 2^63 in double, so a product just above the largest long can
		// still pass the comparison.
		return count <= Long.MAX_VALUE;
	}
}
