package AST;

/** The datum of a module scope: the module's name. */
public class ModDatum extends Datum implements Cloneable {
  public ModDatum(String p0) {
    // Only the name is kept; the scope's own name adds the position.
    super(p0);
  }
}
