/*
 * Pairs an activity with a Resources object so the requested orientation and the current
 * configuration can be read together.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

public final class ActivityContext  {

final Resources resources;
final Activity activity;

public ActivityContext(Resources resources, Activity activity) {
	this.resources = resources;
	this.activity = activity;
}

}
