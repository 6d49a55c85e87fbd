/*
 * Factory for the expression types. Each combinator checks whether its inputs are folded values
 * (Constant, ConstantInt, ConstantBoolean, FrameImpl, PointPair); if they are, it computes the
 * result at once and returns another folded value. Otherwise it returns a node that recomputes
 * from its inputs on every read. Callers can build one formula over fixed or live values, and
 * nodes appear only where a non-folded input does. Mutable factories return fresh
 * MutableFloat-backed holders that later expressions read through.
 */
package unnamed;

public final class Expressions {

  private static ConstantBoolean FALSE;
  public static final ConstantBoolean TRUE;

  static {
    FALSE = new ConstantBoolean(false);
    TRUE = new ConstantBoolean(true);
  }

  /**
   * Reads the first and second curves once and returns their gap as a plain float; widthExpr gives
   * a version that follows later changes.
   */
  public static float width(final Vec4Source vec4Source) {
    return Math.abs(vec4Source.getFirstCurve().value() - vec4Source.getSecondCurve().value());
  }

  private static ConstantBoolean constantOf(final boolean value) {
    return value ? TRUE : FALSE;
  }

  /**
   * Folds only when both sides are ConstantBoolean; a constant false beside a live value still
   * yields an AndBoolean.
   */
  public static BooleanValue and(final BooleanValue left, final BooleanValue right) {
    final AbstractBoolean abstractBoolean;
    if (left instanceof ConstantBoolean && right instanceof ConstantBoolean) {
      final ConstantBoolean constantLeft = (ConstantBoolean) left;
      final ConstantBoolean constantRight = (ConstantBoolean) right;
      abstractBoolean = constantOf(constantLeft.value() && constantRight.value());
    } else {
      abstractBoolean = new AndBoolean(left, right);
    }
    return abstractBoolean;
  }

  /**
   * Two ConstantInt fold through Lists.isLessThan; any other pair becomes an IntLessThan that
   * compares on each read.
   */
  public static BooleanValue lessThan(final IntSource left, final IntSource right) {
    final AbstractBoolean abstractBoolean;
    if (left instanceof ConstantInt && right instanceof ConstantInt) {
      final ConstantInt constantLeft = (ConstantInt) left;
      final ConstantInt constantRight = (ConstantInt) right;
      abstractBoolean = constantOf(Lists.isLessThan(constantLeft.value, constantRight.value));
    } else {
      abstractBoolean = new IntLessThan(left, right);
    }
    return abstractBoolean;
  }

  public static MutableBoolean newMutable() {
    return new SimpleMutableBoolean();
  }

  /**
   * The result is writable: setting it to true stores false into value.
   */
  public static MutableBoolean not(final MutableBoolean value) {
    return new NotBoolean(value);
  }

  public static MutableBoolean newMutable(final boolean value) {
    return new SimpleMutableBoolean(value);
  }

  /**
   * Adds the point's first coordinate to the first two edges and its second coordinate to the last
   * two. For example, a FrameImpl of 0,10,0,5 moved by point(2,3) gives 2,12,3,8.
   */
  public static Vec4Source transform(final Vec4Source vec4Source, final Bounds bounds) {
    final Vec4Source value;
    if (vec4Source instanceof FrameImpl && bounds instanceof PointPair) {
      final FrameImpl frameImpl = (FrameImpl) vec4Source;
      final PointPair pointPair = (PointPair) bounds;
      final float firstCoordinate = pointPair.first.value;
      final float secondCoordinate = pointPair.second.value;
      // Both inputs are folded, so the result is a new FrameImpl with no expression nodes.
      value = rect(frameImpl.left.value + firstCoordinate, firstCoordinate + frameImpl.top.value,
          frameImpl.right.value + secondCoordinate, secondCoordinate + frameImpl.bottom.value);
    } else {
      final FloatExpr topLeft = bounds.getTopLeft();
      final FloatExpr bottomRight = bounds.getBottomRight();
      // Live inputs: each edge becomes a sum through add, which still folds any pair that happens
      // to be constant.
      value = fromCorners(add(vec4Source.getFirstCurve(), topLeft),
          add(vec4Source.getSecondCurve(), topLeft), add(vec4Source.getThirdCurve(), bottomRight),
          add(vec4Source.getFourthCurve(), bottomRight));
    }
    return value;
  }

  /**
   * Returns a FrameImpl only when all four inputs are Constant; one live input makes the result a
   * Vec4Holder.
   */
  public static Vec4Source fromCorners(final FloatExpr first, final FloatExpr second, final FloatExpr third, final FloatExpr fourth) {
    final Vec4Source holder;
    if (first instanceof Constant && second instanceof Constant && third instanceof Constant && fourth instanceof Constant) {
      final Constant constant1 = (Constant) first;
      final Constant constant2 = (Constant) second;
      final Constant constant3 = (Constant) third;
      final Constant constant4 = (Constant) fourth;
      holder = rectOf(constant1, constant2, constant3, constant4);
    } else {
      holder = new Vec4Holder(first, second, third, fourth);
    }
    return holder;
  }

  public static MutableVec4Source newMutableQuad() {
    // Four independent MutableFloat slots, so writing one edge leaves the others alone.
    return new Vec4Record(new MutableFloat(), new MutableFloat(), new MutableFloat(), new MutableFloat());
  }

  public static ConstantInt ofInt(final int value) {
    return new ConstantInt(value);
  }

  /**
   * Folds with Java int division, which truncates toward zero (7/2 is 3, -7/2 is -3) and throws
   * ArithmeticException at build time for a constant divisor of 0. Live inputs become a
   * QuotientValue.
   */
  public static IntSource divide(final IntSource left, final IntSource right) {
    final IntValue intValue;
    if (left instanceof ConstantInt && right instanceof ConstantInt) {
      final ConstantInt constantLeft = (ConstantInt) left;
      final ConstantInt constantRight = (ConstantInt) right;
      intValue = ofInt(constantLeft.value / constantRight.value);
    } else {
      intValue = new QuotientValue(left, right);
    }
    return intValue;
  }

  public static IntSource toInt(final FloatExpr value) {
    final IntSource source;
    if (value instanceof Constant) {
      final Constant constant = (Constant) value;
      // The (int) cast truncates toward zero, so 2.9f gives 2, -2.9f gives -2 and NaN gives 0.
      source = ofInt((int) constant.value);
    } else {
      source = new FloatToInt(value);
    }
    return source;
  }

  public static Matrix4 newMatrix4() {
    // Sixteen Constants of zero, so this matrix is fixed; newMutableMatrix4 gives a writable one.
    return new Matrix4(ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f),
        ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f),
        ofFloat(0.0f), ofFloat(0.0f), ofFloat(0.0f));
  }

  public static ProjectionMatrix newMutableMatrix4() {
    return new MutableMatrix4Impl(new MutableFloat(), new MutableFloat(), new MutableFloat(), new MutableFloat(),
        new MutableFloat(), new MutableFloat(), new MutableFloat(), new MutableFloat(), new MutableFloat(),
        new MutableFloat(), new MutableFloat(), new MutableFloat(), new MutableFloat(), new MutableFloat(),
        new MutableFloat(), new MutableFloat());
  }

  public static QuadImpl toCorners(final FrameImpl frameImpl) {
    // Pairs the frame's fields into four constant points: (left,right), (top,right), (top,bottom),
    // (left,bottom).
    return new QuadImpl(pointOf(frameImpl.left, frameImpl.right), pointOf(frameImpl.top, frameImpl.right),
        pointOf(frameImpl.top, frameImpl.bottom), pointOf(frameImpl.left, frameImpl.bottom));
  }

  public static Constant ofFloat(final float value) {
    return new Constant(value);
  }

  public static Constant subtract(final Constant a, final Constant b) {
    return ofFloat(a.value - b.value);
  }

  /**
   * A ConstantBoolean picks a branch now and returns that branch itself. Any other condition
   * builds a Conditional that rechecks on every read.
   */
  public static FloatExpr select(final BooleanValue condition, final FloatExpr trueValue, final FloatExpr falseValue) {
    final FloatExpr floatExpr;
    if (condition instanceof ConstantBoolean) {
      floatExpr = ((ConstantBoolean) condition).value() ? trueValue : falseValue;
    } else {
      floatExpr = new Conditional(condition, trueValue, falseValue);
    }
    return floatExpr;
  }

  /**
   * Same gap as width(), but as an expression. A FrameImpl gives a Constant of |left - top|; other
   * inputs give a DifferenceFloat that follows changes.
   */
  public static FloatExpr widthExpr(final Vec4Source vec4Source) {
    final FloatExpr floatExpr;
    if (vec4Source instanceof FrameImpl) {
      final FrameImpl frameImpl = (FrameImpl) vec4Source;
      floatExpr = ofFloat(Math.abs(frameImpl.left.value - frameImpl.top.value));
    } else {
      floatExpr = absDifference(vec4Source.getFirstCurve(), vec4Source.getSecondCurve());
    }
    return floatExpr;
  }

  public static FloatExpr toFloat(final IntSource value) {
    final FloatExpr floatExpr;
    if (value instanceof ConstantInt) {
      final ConstantInt constant = (ConstantInt) value;
      // Widening to float can round large ints; 16777217 becomes 16777216.
      floatExpr = ofFloat((float) constant.value);
    } else {
      floatExpr = new FloatFromInt(value);
    }
    return floatExpr;
  }

  /**
   * A Constant is negated now; anything else is wrapped in a Negate read lazily.
   */
  public static FloatExpr negate(final FloatExpr value) {
    final FloatExpr result;
    if (value instanceof Constant) {
      final Constant constant = (Constant) value;
      result = ofFloat(-constant.value);
    } else {
      result = new Negate(value);
    }
    return result;
  }

  /**
   * A SumFloat appears only when an operand is not a Constant; 1 and 2 fold to Constant 3.
   */
  public static FloatExpr add(final FloatExpr left, final FloatExpr right) {
    final AbstractFloat abstractFloat;
    if (left instanceof Constant && right instanceof Constant) {
      final Constant constantLeft = (Constant) left;
      final Constant constantRight = (Constant) right;
      abstractFloat = ofFloat(constantLeft.value + constantRight.value);
    } else {
      abstractFloat = new SumFloat(left, right);
    }
    return abstractFloat;
  }

  public static MutableFloatExpr newMutableFloat(final float value) {
    return new MutableFloat(value);
  }

  /**
   * Wraps each coordinate in a Constant, so the frame is fully folded.
   */
  public static FrameImpl rect(final float left, final float top, final float right, final float bottom) {
    return rectOf(ofFloat(left), ofFloat(top), ofFloat(right), ofFloat(bottom));
  }

  private static FrameImpl rectOf(final Constant left, final Constant top, final Constant right, final Constant bottom) {
    return new FrameImpl(left, top, right, bottom);
  }

  public static PointPair point(final float x, final float y) {
    return pointOf(ofFloat(x), ofFloat(y));
  }

  private static PointPair pointOf(final Constant x, final Constant y) {
    return new PointPair(x, y);
  }

  public static PointPair identity(final PointPair identity) {
    return identity;
  }

  /**
   * The first coordinate is the midpoint of the first two edges and the second is the midpoint of
   * the last two. A FrameImpl of 0,10,4,8 gives point(5,6).
   */
  public static Bounds center(final Vec4Source vec4Source) {
    final Bounds point;
    if (vec4Source instanceof FrameImpl) {
      final FrameImpl frameImpl = (FrameImpl) vec4Source;
      point = point((frameImpl.left.value + frameImpl.top.value) * 0.5f,
          (frameImpl.right.value + frameImpl.bottom.value) * 0.5f);
    } else {
      point = pointOfExprs(average(vec4Source.getFirstCurve(), vec4Source.getSecondCurve()),
          average(vec4Source.getThirdCurve(), vec4Source.getFourthCurve()));
    }
    return point;
  }

  /**
   * Builds a PointPair when both are Constant, otherwise a Segment that reads them lazily.
   */
  public static Bounds pointOfExprs(final FloatExpr x, final FloatExpr y) {
    final Bounds segment;
    if (x instanceof Constant && y instanceof Constant) {
      final Constant constantX = (Constant) x;
      final Constant constantY = (Constant) y;
      segment = pointOf(constantX, constantY);
    } else {
      segment = new Segment(x, y);
    }
    return segment;
  }

  /**
   * Component-wise sum. Two PointPairs fold, so (1,2) plus (3,4) gives (4,6). Other inputs add
   * each component through add and combine them with pointOfExprs.
   */
  public static Bounds add(final Bounds left, final Bounds right) {
    final Bounds point;
    if (left instanceof PointPair && right instanceof PointPair) {
      final PointPair pointLeft = (PointPair) left;
      final PointPair pointRight = (PointPair) right;
      point = point(pointLeft.first.value + pointRight.first.value, pointLeft.second.value + pointRight.second.value);
    } else {
      point = pointOfExprs(add(left.getTopLeft(), right.getTopLeft()),
          add(left.getBottomRight(), right.getBottomRight()));
    }
    return point;
  }

  public static MutableBounds newMutablePoint() {
    return new ValuePair(new MutableFloat(), new MutableFloat());
  }

  public static MutableBounds newMutablePointAt(final float defaultX, final float defaultY) {
    return new ValuePair(newMutableFloat(defaultX), newMutableFloat(defaultY));
  }

  public static boolean isRect(final Vec4Source value) {
    return value instanceof FrameImpl;
  }

  public static boolean isConstant(final FloatExpr value) {
    return value instanceof Constant;
  }

  /**
   * Gap between the third and fourth curves, read once; heightExpr follows changes.
   */
  public static float height(final Vec4Source vec4Source) {
    return Math.abs(vec4Source.getThirdCurve().value() - vec4Source.getFourthCurve().value());
  }

  /**
   * Folds through Lists.floorMod; live inputs become a FloorModInt.
   */
  public static IntSource floorMod(final IntSource left, final IntSource right) {
    final IntValue intValue;
    if (left instanceof ConstantInt && right instanceof ConstantInt) {
      final ConstantInt constantLeft = (ConstantInt) left;
      final ConstantInt constantRight = (ConstantInt) right;
      intValue = ofInt(Lists.floorMod(constantLeft.value, constantRight.value));
    } else {
      intValue = new FloorModInt(left, right);
    }
    return intValue;
  }

  /**
   * Float division never throws: a zero divisor gives an infinity, or NaN for 0/0.
   */
  public static Constant divide(final Constant a, final Constant b) {
    return ofFloat(a.value / b.value);
  }

  public static FloatExpr heightExpr(final Vec4Source vec4Source) {
    final FloatExpr floatExpr;
    if (vec4Source instanceof FrameImpl) {
      final FrameImpl frameImpl = (FrameImpl) vec4Source;
      // Folded frames use |right - bottom|, matching the third and fourth curves in the other
      // branch.
      floatExpr = ofFloat(Math.abs(frameImpl.right.value - frameImpl.bottom.value));
    } else {
      floatExpr = absDifference(vec4Source.getThirdCurve(), vec4Source.getFourthCurve());
    }
    return floatExpr;
  }

  /**
   * Folds two Constants through the Constant overload; otherwise builds a Subtract.
   */
  public static FloatExpr subtract(final FloatExpr left, final FloatExpr right) {
    return left instanceof Constant && right instanceof Constant
        ? subtract((Constant) left, (Constant) right)
        : new Subtract(left, right);
  }

  /**
   * Component-wise difference; (5,7) minus (1,2) gives (4,5).
   */
  public static Bounds subtract(final Bounds a, final Bounds b) {
    final Bounds point;
    if (a instanceof PointPair && b instanceof PointPair) {
      final PointPair pointLeft = (PointPair) a;
      final PointPair pointRight = (PointPair) b;
      point = point(pointLeft.first.value - pointRight.first.value, pointLeft.second.value - pointRight.second.value);
    } else {
      point = pointOfExprs(subtract(a.getTopLeft(), b.getTopLeft()),
          subtract(a.getBottomRight(), b.getBottomRight()));
    }
    return point;
  }

  /**
   * Folds only when both operands are Constant, even if one of them is zero.
   */
  public static FloatExpr multiply(final FloatExpr left, final FloatExpr right) {
    final AbstractFloat abstractFloat;
    if (left instanceof Constant && right instanceof Constant) {
      final Constant cl = (Constant) left;
      final Constant cr = (Constant) right;
      abstractFloat = ofFloat(cl.value * cr.value);
    } else {
      abstractFloat = new Multiply(left, right);
    }
    return abstractFloat;
  }

  /**
   * Constants fold through the Constant overload, so a zero divisor gives infinity or NaN at once.
   */
  public static FloatExpr divide(final FloatExpr left, final FloatExpr right) {
    return left instanceof Constant && right instanceof Constant
        ? divide((Constant) left, (Constant) right)
        : new Divide(left, right);
  }

  /**
   * Math.max gives NaN if either constant is NaN, and ranks 0.0f above -0.0f.
   */
  public static FloatExpr max(final FloatExpr left, final FloatExpr right) {
    final AbstractFloat abstractFloat;
    if (left instanceof Constant && right instanceof Constant) {
      final Constant cl = (Constant) left;
      final Constant cr = (Constant) right;
      abstractFloat = ofFloat(Math.max(cl.value, cr.value));
    } else {
      abstractFloat = new Max(left, right);
    }
    return abstractFloat;
  }

  /**
   * Math.min gives NaN if either constant is NaN, and ranks -0.0f below 0.0f.
   */
  public static FloatExpr min(final FloatExpr left, final FloatExpr right) {
    final AbstractFloat abstractFloat;
    if (left instanceof Constant && right instanceof Constant) {
      final Constant cl = (Constant) left;
      final Constant cr = (Constant) right;
      abstractFloat = ofFloat(Math.min(cl.value, cr.value));
    } else {
      abstractFloat = new Min(left, right);
    }
    return abstractFloat;
  }

  /**
   * Shared by widthExpr and heightExpr for inputs that are not frames.
   */
  private static FloatExpr absDifference(final FloatExpr first, final FloatExpr second) {
    final AbstractFloat abstractFloat;
    if (first instanceof Constant && second instanceof Constant) {
      final Constant constant1 = (Constant) first;
      final Constant constant2 = (Constant) second;
      abstractFloat = ofFloat(Math.abs(constant1.value - constant2.value));
    } else {
      abstractFloat = new DifferenceFloat(first, second);
    }
    return abstractFloat;
  }

  /**
   * Used by center for inputs that are not frames; constants 2 and 6 fold to 4.
   */
  private static FloatExpr average(final FloatExpr first, final FloatExpr second) {
    final AbstractFloat abstractFloat;
    if (first instanceof Constant && second instanceof Constant) {
      final Constant constant1 = (Constant) first;
      final Constant constant2 = (Constant) second;
      abstractFloat = ofFloat((constant1.value + constant2.value) * 0.5f);
    } else {
      abstractFloat = new AverageFloat(first, second);
    }
    return abstractFloat;
  }
}
