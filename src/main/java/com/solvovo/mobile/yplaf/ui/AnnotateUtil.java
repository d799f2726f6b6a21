package com.solvovo.mobile.yplaf.ui;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Binds the {@link BindView} fields of an object to the views found under a root view.
 */
public class AnnotateUtil {

    /**
     * Walks the class of currentClass and its superclasses (up to the framework classes of
     * android and java) and sets every field marked with {@link BindView} to the view with its id
     * under sourceView. Views marked click = true get clickListener.
     */
    public static void initBindView(Object currentClass, View sourceView,
                                    View.OnClickListener clickListener) {
        Class<?> clazz = currentClass.getClass();
        while (clazz != null && !isFrameworkClass(clazz)) {
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) {
                    continue;
                }
                View view = sourceView.findViewById(bindView.id());
                try {
                    field.setAccessible(true);
                    field.set(currentClass, view);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("can not bind " + field.getName(), e);
                }
                if (bindView.click() && view != null) {
                    view.setOnClickListener(clickListener);
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    private static boolean isFrameworkClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("android.") || name.startsWith("java.")
                || name.startsWith("javax.");
    }
}
