package AST;

import java.util.ArrayList;

public abstract class Scope extends ASTNode<ASTNode> implements Cloneable {
  /** How deep resolution is, for the trace. */
  protected static int depth = 0;
  public static String indent() {
    return "  ".repeat(depth);
  }
  /** The declarations that give this scope its VAR, MOD and IMP edges, and the scope that its LEX edge leads to. */
  protected Decls decls;
  protected Scope lex;
  public Scope(String p0, Decls decls, Scope lex) {
    setName(p0);
    this.decls = decls;
    this.lex = lex;
  }

  public void setName(String value) {
    tokenString_Name = value;
  }
  protected String tokenString_Name;

  public String getName() {
    return tokenString_Name != null ? tokenString_Name : "";
  }
  public ArrayList<Scope> edges(String label) {
    ArrayList<Scope> result = new ArrayList<Scope>();
    // LEX comes from the stored scope; every other label is asked of the declarations.
    if(label.equals("LEX")) {
      if(lex != null)
        result.add(lex);
    } else if(decls != null)
      decls.edges(label, result);
    return result;
  }
}
