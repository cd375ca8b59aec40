/*
 * Module declaration. On first request it builds its scope and stores it as child 1; the scope's
 * name carries the start position, so modules of the same name stay apart. Through
 * Define_Scope_scope, descendants get this scope. The scope's LEX edge leads to the scope the
 * module stands in, and the module offers it to that outer scope as a MOD edge.
 */
package AST;

import java.util.ArrayList;

public class ModuleDecl extends Decl implements Cloneable {
  public void init$Children() {
    children = new ASTNode[2];
  }
  public ModuleDecl(String p0, Decls p1) {
    setId(p0);
    setChild(p1, 0);
  }

  public void setId(String value) {
    tokenString_Id = value;
  }
  protected String tokenString_Id;

  public String getId() {
    return tokenString_Id != null ? tokenString_Id : "";
  }

  public Decls getDecls() {
    return (Decls) getChild(0);
  }
  /** The module's scope: its datum is the module's name, its LEX edge leads to the scope the module stands in. */
  public ScopeDatum getScope() {
    if(getChild(1) == null)
      setChild(new ScopeDatum(getId() + position(), new ModDatum(getId()), getDecls(), scope()), 1);
    return (ScopeDatum) getChild(1);
  }
  public Scope Define_Scope_scope(ASTNode caller, ASTNode child) {
    // Answers for every descendant, so a scope lookup from inside the module stops here.
    return getScope();
  }
  public void edges(String label, ArrayList<Scope> result) {
    if(label.equals("MOD"))
      result.add(getScope());
  }
  public boolean wellTyped() {
    return getDecls().wellTyped();
  }
}
