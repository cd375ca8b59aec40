package AST;

/** The datum of a def's scope: the variable's name. */
public class VarDatum extends Datum implements Cloneable {
  public VarDatum(String p0) {
    // Only the name is kept; the def scope's own name adds the position.
    super(p0);
  }
}
