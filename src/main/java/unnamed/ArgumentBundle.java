/*
 * Holds a Template together with the varargs array passed alongside it.
 */
package unnamed;

public final class ArgumentBundle {
   public final Template template;
   public final Object[] args;

   public ArgumentBundle(Template template, Object... args) {
       this.template = template;
       this.args = args;
   }
}
