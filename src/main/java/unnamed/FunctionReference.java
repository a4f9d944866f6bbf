/*
 * Value object describing a function reference by receiver, owner class, name, signature, arity
 * and flags. equals and hashCode cover all these fields, and toString delegates to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReference implements FunctionBase, Serializable {
   public final Object receiver;
   public final Class owner;
   public final String name;
   public final String signature;
   public final boolean isTopLevel;
   public final byte arity;
   public final int flags;

   /**
    * owner, name and signature must be non-null, since equals and hashCode call methods on them
    * directly; only receiver may be null.
    */
   public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      this.receiver = receiver;
      this.owner = owner;
      this.name = name;
      this.signature = signature;
      // isTopLevel is taken from the low bit of flags (as in Kotlin's AdaptedFunctionReference).
      this.isTopLevel = (flags & 1) == 1;
      // Arity is narrowed to a byte, so values above 127 wrap, e.g. 200 becomes -56.
      this.arity = (byte) arity;
      // The bit already used for isTopLevel is shifted out, e.g. flags 5 gives isTopLevel true and
      // a stored flags value of 2.
      this.flags = flags >> 1;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      return LambdaRenderer.renderLambdaToString(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof FunctionReference) {
         FunctionReference reference = (FunctionReference) other;
         return this.isTopLevel == reference.isTopLevel && this.arity == reference.arity && this.flags == reference.flags && java.util.Objects.equals(this.receiver, reference.receiver) && this.owner.equals(reference.owner) && this.name.equals(reference.name) && this.signature.equals(reference.signature);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Object receiver = this.receiver;
      // A null receiver contributes 0; 1231 and 1237 below are the values Boolean.hashCode uses
      // for true and false.
      int result = (receiver != null ? receiver.hashCode() : 0) * 31;
      return ((HashHelper.combine(HashHelper.combine((this.owner.hashCode() + result) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
   }
}
