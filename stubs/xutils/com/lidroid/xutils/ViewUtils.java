/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves. inject sets the
 * activity's ContentView, fills its ViewInject fields and binds its OnClick and OnItemClick
 * methods, by reflection; a view that the layout lacks is passed over.
 */
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

	public static void inject(final Activity activity) {
		Class<?> type = activity.getClass();
		ContentView contentView = type.getAnnotation(ContentView.class);
		if (contentView != null) {
			activity.setContentView(contentView.value());
		}
		try {
			for (Field field : type.getDeclaredFields()) {
				ViewInject viewInject = field.getAnnotation(ViewInject.class);
				if (viewInject != null) {
					field.setAccessible(true);
					field.set(activity, activity.findViewById(viewInject.value()));
				}
			}
			// Only OnClick and OnItemClick are bound; xUtils also reads other event annotations
			// such as OnLongClick, which this stub ignores.
			for (final Method method : type.getDeclaredMethods()) {
				OnClick onClick = method.getAnnotation(OnClick.class);
				for (int id : onClick == null ? new int[0] : onClick.value()) {
					View view = activity.findViewById(id);
					if (view != null) {
						view.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								invoke(method, activity, v);
							}
						});
					}
				}
				OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
				for (int id : onItemClick == null ? new int[0] : onItemClick.value()) {
					View view = activity.findViewById(id);
					if (view != null) {
						// the view's own setter, so that wrappers such as a pull-to-refresh list work too
						view.getClass().getMethod("setOnItemClickListener", AdapterView.OnItemClickListener.class)
								.invoke(view, new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
										invoke(method, activity, parent, v, position, rowId);
									}
								});
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void invoke(Method method, Object target, Object... args) {
		try {
			method.setAccessible(true);
			method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
