/*
 * Immutable value holding a list of addresses, their Attributes and an optional load-balancing
 * policy config. Equality, hashing and printing all cover these three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ServerConfig {
   public final List addresses;
   public final Attributes attributes;
   public final Object loadBalancingPolicyConfig;

   public ServerConfig(List addresses, Attributes attributes, Object loadBalancingPolicyConfig) {
      super();
      // Null addresses or attributes are rejected through checkNotNull before use.
      // loadBalancingPolicyConfig is not checked and may be null.
      Preconditions2.checkNotNull(addresses, "addresses");
      // The list is copied into a new ArrayList and wrapped as unmodifiable, so later changes to
      // the caller's list do not show here.
      List copy = Collections.unmodifiableList(new ArrayList((Collection)addresses));
      this.addresses = copy;
      Preconditions2.checkNotNull(attributes, "attributes");
      this.attributes = attributes;
      this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ServerConfig)) {
         return false;
      } else {
         ServerConfig that = (ServerConfig)other;
         boolean result;
         if (CommonUtils.equal(this.addresses, that.addresses)
            && CommonUtils.equal(this.attributes, that.attributes)
            && CommonUtils.equal(this.loadBalancingPolicyConfig, that.loadBalancingPolicyConfig)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares, so equal instances get equal hash
      // codes.
      Object[] values = new Object[]{this.addresses, this.attributes, this.loadBalancingPolicyConfig};
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      ToStringBuilder builder = ToStringHelper.of(this);
      builder.add(this.addresses, "addresses");
      builder.add(this.attributes, "attributes");
      builder.add(this.loadBalancingPolicyConfig, "loadBalancingPolicyConfig");
      return builder.toString();
   }
}
