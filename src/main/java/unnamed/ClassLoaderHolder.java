/*
 * Abstract holder of a zero constant whose class initialization looks up its own class loader.
 */
package unnamed;

public abstract class ClassLoaderHolder
{

   public static final int DEFAULT_VALUE = 0;

   static
   {
      ClassLoaderHolder.class.getClassLoader();
   }
}
