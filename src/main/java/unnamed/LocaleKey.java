/*
 * Wraps a Locale so that equality, hashing and printing all use its language tag.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
   public final Locale locale;

   public LocaleKey(Locale locale) {
      super();
      this.locale = locale;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof LocaleKey)) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         // Different Locale objects with the same toLanguageTag() string are equal. hashCode uses
         // that same string, so equal keys hash alike.
         String tag = this.locale.toLanguageTag();
         String otherTag = ((LocaleKey)other).locale.toLanguageTag();
         return ObjectEquality.areEqual(tag, otherTag);
      }
   }

   @Override
   public final int hashCode() {
      String tag = this.locale.toLanguageTag();
      return tag.hashCode();
   }

   @Override
   public final String toString() {
      return this.locale.toLanguageTag();
   }
}
