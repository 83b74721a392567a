/*
 * Performs its WorkSource reflection once, in the static initializer. Only the add(int) and
 * add(int, String) Method objects are kept in public static fields. A failed lookup is swallowed
 * and leaves its field null. The lookups of size, get, getName and, on API 28 and later,
 * createWorkChain, WorkChain.addNode and isEmpty store no result.
 */
package app.platform;

import android.os.Build;
import android.os.WorkSource;

import java.lang.reflect.Method;

public final class WorkSourceReflection {
    /**
     * Null when getMethod finds no public add(int) on this platform.
     */
    public static final Method addIntMethod;
    /**
     * Null when getMethod finds no public add(int, String).
     */
    public static final Method addIntStringMethod;
    public static Boolean cachedFlag;

    static {
        Class[] intClass = new Class[1];
        intClass[0] = Integer.TYPE;

        android.os.Process.myUid();
        Method add = null;
        try {
            add = WorkSource.class.getMethod("add", intClass);
        } catch (Exception ignored) {
        }
        addIntMethod = add;
        try {
            Class[] intStringClass = new Class[2];
            intStringClass[0] = Integer.TYPE;
            intStringClass[1] = String.class;
            add = WorkSource.class.getMethod("add", intStringClass);
        } catch (Exception ignored) {
            // Reset here because add still holds the add(int) result from the first lookup, which
            // would otherwise leak into this field.
            add = null;
        }
        addIntStringMethod = add;

        try {
            WorkSource.class.getMethod("size", new Class[0]);
        } catch (Exception ignored) {
        }

        try {
            Class[] intClass2 = new Class[1];
            intClass2[0] = Integer.TYPE;
            WorkSource.class.getMethod("get", intClass2);
        } catch (Exception ignored) {
        }

        try {
            Class[] intClass3 = new Class[1];
            intClass3[0] = Integer.TYPE;
            WorkSource.class.getMethod("getName", intClass3);
        } catch (Exception ignored) {
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WorkSource.class.getMethod("createWorkChain", new Class[0]);
            } catch (Exception ignored) {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // The nested class is named with $ because Class.forName expects the binary class
                // name.
                Class<?> workChainClass = Class.forName("android.os.WorkSource$WorkChain");
                Class[] intStringClass2 = new Class[2];
                intStringClass2[0] = Integer.TYPE;
                intStringClass2[1] = String.class;
                workChainClass.getMethod("addNode", intStringClass2);
            } catch (Exception ignored) {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Method isEmpty = WorkSource.class.getMethod("isEmpty", new Class[0]);
                isEmpty.setAccessible(true);
            } catch (Exception ignored) {
            }
        }

        cachedFlag = null;
    }
}
