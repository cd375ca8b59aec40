package AST;

import java.util.ArrayList;

public class ImportDecl extends Decl implements Cloneable {
  public void init$Children() {
    children = new ASTNode[1];
  }
  public ImportDecl(ModRef p0) {
    setChild(p0, 0);
  }

  public ModRef getModRef() {
    return (ModRef) getChild(0);
  }
  /** Set while the import is resolved: then it gives no IMP edge. */
  protected boolean resolving = false;
  /** The module scopes the import names, found by LEX* IMP? MOD. Not cached: it depends on what else is being resolved. */
  public ArrayList<Scope> decl() {
    resolving = true;
    try {
      // The lookup starts in the scope this import stands in, whose IMP edges include this one;
      // the flag keeps it from resolving itself.
      return State.MODS.resolve(getModRef().getId(), scope());
    } finally {
      resolving = false;
    }
  }
  public void edges(String label, ArrayList<Scope> result) {
    if(label.equals("IMP") && !resolving)
      result.addAll(decl());
  }
  public boolean wellTyped() {
    return !decl().isEmpty();
  }
}
