/*
 * Serializable navigation route carrying a company id and name, compared and hashed by both
 * values.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class KioskSetupRoute {
   public static final KioskSetupRouteCompanion Companion = new KioskSetupRouteCompanion();
   public final String companyId;
   public final String companyName;

   public KioskSetupRoute(String companyId, String companyName) {
      this.companyId = companyId;
      this.companyName = companyName;
   }

   // Used by deserialization: missing fields default to "".
   public KioskSetupRoute(int seenFields, String companyId, String companyName) {
      // Bit 1 of seenFields marks companyId as present and bit 2 marks companyName. For example,
      // seenFields 2 gives companyId "" with the passed companyName, and 3 keeps both arguments.
      if ((seenFields & 1) == 0) {
         this.companyId = "";
      } else {
         this.companyId = companyId;
      }

      if ((seenFields & 2) == 0) {
         this.companyName = "";
      } else {
         this.companyName = companyName;
      }

   }

   @Override
   public String toString() {
      // concat5 receives the labels and values in the order they are printed.
      return ComposeKeyHelper.concat5("KioskSetupRoute(companyId=", this.companyId, ", companyName=", this.companyName, ")");
   }

   @Override
   public int hashCode() {
      // companyId hash * 31 + companyName hash, built from the same two fields that equals
      // compares.
      int hash = this.companyId.hashCode();
      return hash * 31 + this.companyName.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KioskSetupRoute)) {
         return false;
      } else {
         KioskSetupRoute route = (KioskSetupRoute) other;
         if (!ObjectEquality.areEqual(this.companyId, route.companyId)) {
            return false;
         } else {
            return ObjectEquality.areEqual(this.companyName, route.companyName);
         }
      }
   }
}
