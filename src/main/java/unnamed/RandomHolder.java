package unnamed;

import java.util.Random;

public abstract class RandomHolder
{

   public static final int DEFAULT_VALUE = 0;

   static
   {
      new Random().nextInt();
   }
}
