/*
 * Each call makes a new logger whose tag is the class's simple name.
 */
package logging;

/**
 * Gives a class its logger, tagged with the class's simple name.
 */
public final class ClassLoggerFactory {

    public static ClassLogger forClass(Class<?> cls) {
        return new ClassLogger(cls.getSimpleName());
    }
}
