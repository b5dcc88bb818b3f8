/*
 * Process-wide stack of weak references to activities, reached through getInstance and a lazily
 * loaded holder-class singleton. Callers push and remove activities themselves. The helper can
 * then finish every activity, the activities of one class, or all but one class, and it can test
 * whether a class is present. Weak references let destroyed activities be collected; entries whose
 * referent is gone are skipped, and only finishAllExceptIt also drops them.
 */
package com.selviro.gcs_hotel_user.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * description: 栈管理助手
 */
public class ActivityHelper {
	private Stack<WeakReference<Activity>> mStack = new Stack<>();

	private static class Singleton {
		final static ActivityHelper INSTANCE = new ActivityHelper();
	}

	private ActivityHelper() {
	}

	public void push(Activity activity) {
		mStack.push(new WeakReference<>(activity));
	}

	/**
	 * Removes only the top entry, whatever activity it holds, and throws EmptyStackException on an
	 * empty stack.
	 */
	public void pop() {
		mStack.pop();
	}

	public int count() {
		return mStack.size();
	}

	/**
	 * Matches by identity and removes only the first match; breaking right after remove stops the
	 * for-each iterator from advancing over the changed stack.
	 */
	public void remove(Activity activity) {
		if (activity == null) {
			return;
		}
		for (WeakReference<Activity> activityRef : mStack) {
			if (activity == activityRef.get()) {
				mStack.remove(activityRef);
				break;
			}
		}
	}

	/**
	 * Drops every reference without finishing any activity.
	 */
	public void clearAll() {
		mStack.removeAllElements();
	}

	public void finishAll() {
		finishAllExceptIt(null);
	}

	/**
	 * Compares exact runtime classes, so subclasses do not match; finished activities stay in the
	 * stack until someone removes them.
	 */
	public void finish(Class<? extends Activity> clazz) {
		for (WeakReference<Activity> weakReference : mStack) {
			Activity activity = weakReference.get();
			if (activity == null) {
				continue;
			}
			if (activity.getClass() == clazz && !activity.isDestroyed()) {
				activity.finish();
			}
		}
	}

	/**
	 * @param clazz 传null 结束所有activity
	 */
	public void finishAllExceptIt(Class<? extends Activity> clazz) {
		// An explicit iterator is used so cleared references can be removed safely during the
		// walk.
		Iterator<WeakReference<Activity>> iterator = mStack.iterator();
		while (iterator.hasNext()) {
			WeakReference<Activity> weakReference = iterator.next();
			Activity activity = weakReference.get();
			if (activity == null) {
				iterator.remove();
			} else {
				// With clazz null every live activity is finished; otherwise only activities whose
				// exact class differs from clazz are finished.
				if (clazz == null || clazz != activity.getClass()) {
					if (!activity.isDestroyed()) {
						activity.finish();
					}
				}
			}
		}
	}

	public boolean containes(Class<? extends Activity> clazz) {
		for (WeakReference<Activity> weakReference : mStack) {
			Activity activity = weakReference.get();
			if (activity == null) {
				continue;
			}
			if (activity.getClass() == clazz) {
				return true;
			}
		}
		return false;
	}

	public static ActivityHelper getInstance() {
		return Singleton.INSTANCE;
	}


	@Deprecated
	public Activity current() {
		// The top of the stack, the latest activity pushed; it throws on an empty stack.
		return mStack.peek().get();
	}
}
