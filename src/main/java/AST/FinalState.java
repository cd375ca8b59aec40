/*
 * Node for a final state with an integer Id, four State children and a final flag. resolve(id,
 * scope) memoizes per argument pair: the two arguments form a list key into one map of cached
 * results and into a second map that marks calls in progress, so a call that cycles back into the
 * same pair is detected. resolve_compute logs its progress to standard output. It returns a list
 * holding just currentScope when that scope is a ScopeDatum whose datum Id equals id, and an empty
 * list otherwise.
 */
package AST;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FinalState extends State implements Cloneable {
  public FinalState clone() throws CloneNotSupportedException {
    FinalState node = (FinalState) super.clone();
    node.resolve_String_Scope_visited = null;
    node.resolve_String_Scope_values = null;
    node.in$Circle(false);
    node.is$Final(false);
    return node;
  }
  @SuppressWarnings({"unchecked", "cast"})
  public FinalState copy() {
      try {
          FinalState node = clone();
          // The copy is detached from its parent and gets its own children array, but that array
          // still refers to the same child nodes; fullCopy then replaces each non-null child with
          // its own deep copy.
          node.parent = null;
          if(children != null)
            node.children = children.clone();
          return node;
      } catch (CloneNotSupportedException e) {
          throw new Error("Error: clone not supported for " + getClass().getName());
      }
  }
  @SuppressWarnings({"unchecked", "cast"})
  public FinalState fullCopy() {
    FinalState res = copy();
    if(children != null) {
      for(int i = 0; i < children.length; ++i) {
        ASTNode child = children[i];
        if(child != null) {
          child = child.fullCopy();
          res.setChild(child, i);
        }
      }
    }
    return res;
  }
  public FinalState() {
    super();

  }
  /**
   * Children 0 to 3 take the four State arguments in order.
   */
  public FinalState(Integer p0, State p1, State p2, State p3, State p4, Boolean p5) {
    setId(p0);
    setChild(p1, 0);
    setChild(p2, 1);
    setChild(p3, 2);
    setChild(p4, 3);
    setFinal(p5);
  }
  public boolean mayHaveRewrite() {
    return false;
  }
  public void flushCache() {
    super.flushCache();
    resolve_String_Scope_visited = null;
    resolve_String_Scope_values = null;
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }

  protected Map resolve_String_Scope_visited;
  protected Map resolve_String_Scope_values;
/** @apilevel internal */
@SuppressWarnings({"unchecked", "cast"})
public ArrayList<Scope> resolve(String id, Scope currentScope) {
  // List keys compare element by element with equals, so repeated calls with equal arguments share
  // one map entry.
  java.util.List _parameters = new ArrayList(2);
  _parameters.add(id);
  _parameters.add(currentScope);
  if(resolve_String_Scope_visited == null) resolve_String_Scope_visited = new HashMap(4);
  if(resolve_String_Scope_values == null) resolve_String_Scope_values = new HashMap(4);
  if(resolve_String_Scope_values.containsKey(_parameters)) {
    return (ArrayList<Scope>) resolve_String_Scope_values.get(_parameters);
  }
  ASTNode$State state = state();
  // A visited mark equal to the current boundary count means this same call is already being
  // evaluated.
  if(Integer.valueOf(state().boundariesCrossed).equals(resolve_String_Scope_visited.get(_parameters)))
    throw new RuntimeException("Circular definition of attr: resolve in class: org.jastadd.ast.AST.SynDecl");
  resolve_String_Scope_visited.put(_parameters, state().boundariesCrossed);
  int num = state.boundariesCrossed;
  boolean isFinal = this.is$Final();
  ArrayList<Scope> resolve_String_Scope_value = resolve_compute(id, currentScope);
  // Cached only for final nodes when no boundary was crossed; otherwise the result is returned and
  // recomputed on the next call.
  if(isFinal && num == state().boundariesCrossed) {
      resolve_String_Scope_values.put(_parameters, resolve_String_Scope_value);
  }
  resolve_String_Scope_visited.remove(_parameters);
  return resolve_String_Scope_value;
}
/** @apilevel internal */
private ArrayList<Scope> resolve_compute(String id, Scope currentScope) {
    // currentScope must be non-null, because its name is printed before any check.
    System.out.print(Scope.indent() + "At FINAL state " + Integer.toString(this.getId()) + " looking for \"" + id + "\" in scope " + currentScope.getName());
    ArrayList<Scope> result = new ArrayList<Scope>();
    // Scopes that are not ScopeDatum never match; they only produce the "not good" log line with
    // an empty datum.
    ScopeDatum thisScope = currentScope instanceof ScopeDatum ? (ScopeDatum) currentScope : null;

    // Example: for id "x" and a ScopeDatum whose datum Id is "x" the result is [currentScope]; if
    // the datum Id is "y", the result is empty.
    if (thisScope != null && thisScope.getDatum().getId().equals(id)) {
      result.add(currentScope); 
      System.out.println(". Datum is \"" + thisScope.getDatum().getId() + "\". This res is good. Adding it to the list.");
    }
    else {
      System.out.println(". Datum is \"" + (thisScope != null ? thisScope.getDatum().getId() : "") + "\". This res is not good.");  
    }

    return result;
}
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
}
