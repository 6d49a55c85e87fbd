/*
 * Gives a four-part value whose components are float expressions supplied by subclasses through
 * the four curve getters. Each float getter evaluates its curve when called, so the number follows
 * any later change in the expression behind it. Equality, hashing and the text form work on the
 * curve objects themselves, not on their current float values.
 */
package unnamed;

public abstract class AbstractFrame implements Vec4Source {
    public final @Override float getFirst() {
        return getFirstCurve().value();
    }

    public abstract @Override
    FloatExpr getFirstCurve();

    public final @Override float getSecond() {
        return getSecondCurve().value();
    }

    public abstract @Override
    FloatExpr getSecondCurve();

    public final @Override float getThird() {
        return getThirdCurve().value();
    }

    public abstract @Override
    FloatExpr getThirdCurve();

    public final @Override float getFourth() {
        return getFourthCurve().value();
    }

    public abstract @Override
    FloatExpr getFourthCurve();

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Any Vec4Source, not only an AbstractFrame, can compare equal; a null argument fails the
        // instanceof test and gives false.
        if (other instanceof Vec4Source) {
            Vec4Source frame = (Vec4Source) other;
            if (this.getFirstCurve().equals(frame.getFirstCurve()) && this.getSecondCurve().equals(frame.getSecondCurve()) && this.getThirdCurve().equals(frame.getThirdCurve()) && this.getFourthCurve().equals(frame.getFourthCurve())) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return (((31 + this.getFirstCurve().hashCode()) * 31 + this.getSecondCurve().hashCode()) * 31 + this.getThirdCurve().hashCode()) * 31 + this.getFourthCurve().hashCode();
    }

    @Override
    public String toString() {
        return "frame(" + this.getFirstCurve() + ", " + this.getSecondCurve() + ", " + this.getThirdCurve() + ", " + this.getFourthCurve() + ')';
    }
}
