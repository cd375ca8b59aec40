/*
 * JUnit tests that parse LM source from strings. They check the tree's shape, error messages with
 * their line and column, which def a name resolves to (through the scope's positioned name),
 * well-typedness, and pretty-printing. The helpers decl and expr walk a declaration list by index
 * through its DeclsCons chain.
 */
package AST;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import org.junit.jupiter.api.Test;

class CompilerTest {
  static Program parse(String source) throws Exception {
    return Compiler.parse(new StringReader(source));
  }
  /** The i-th declaration of a list. */
  static Decl decl(Decls decls, int i) {
    // The cast throws when the list has fewer than i + 1 declarations.
    DeclsCons cons = (DeclsCons) decls;
    return i == 0 ? cons.getDecl() : decl(cons.getDecls(), i - 1);
  }
  /** The expression of the def that is the i-th declaration of a list. */
  static Expr expr(Decls decls, int i) {
    return ((DefDecl) decl(decls, i)).getParBind().getExpr();
  }
  static String syntaxError(String source) {
    return assertThrows(Error.class, () -> parse(source)).getMessage();
  }

  @Test
  void parsesModulesImportsAndDefs() throws Exception {
    Program program = parse("module M { def x : int = 1 + y }\nimport M\ndef b = true");
    ModuleDecl module = (ModuleDecl) decl(program.getDecls(), 0);
    assertEquals("M", module.getId());
    ParBind x = ((DefDecl) decl(module.getDecls(), 0)).getParBind();
    assertEquals("x", x.getId());
    assertInstanceOf(IntType.class, x.getType());
    AddExpr add = (AddExpr) x.getExpr();
    assertEquals(1, ((IntExpr) add.getLeft()).getValue());
    assertEquals("y", ((VarExpr) add.getRight()).getVarRef().getId());
    assertEquals("M", ((ImportDecl) decl(program.getDecls(), 1)).getModRef().getId());
    ParBind b = ((DefDecl) decl(program.getDecls(), 2)).getParBind();
    assertInstanceOf(ErrType.class, b.getType());
    assertEquals(true, ((BoolExpr) b.getExpr()).getValue());
  }

  @Test
  void reportsSyntaxAndLexicalErrorsWithTheirPlace() {
    assertEquals("2, 3\n  *** Syntactic error: unexpected token ASSIGN", syntaxError("def x :\n  = 1"));
    assertEquals("1, 11\n  *** Lexical error: unexpected character '#'", syntaxError("def x = 1 # 2"));
  }

  @Test
  void resolvesThroughImportsAndEnclosingScopes() throws Exception {
    Program program = parse("def x = 1\nmodule A { def x = true }\nmodule B { import A def y = x }\ndef z = x");
    Decls b = ((ModuleDecl) decl(program.getDecls(), 2)).getDecls();
    assertEquals("x@2:16", ((VarExpr) expr(b, 1)).decl().get(0).getName());
    assertEquals("x@1:5", ((VarExpr) expr(program.getDecls(), 3)).decl().get(0).getName());
  }

  @Test
  void resolutionErrorPathsAndHiding() throws Exception {
    Program program = parse("module A { import B def x = y def u = w }\nmodule B { import A def y = x }\n"
        + "module C { import B def y = 2 def v = y }\nimport D");
    Decls a = ((ModuleDecl) decl(program.getDecls(), 0)).getDecls();
    Decls b = ((ModuleDecl) decl(program.getDecls(), 1)).getDecls();
    Decls c = ((ModuleDecl) decl(program.getDecls(), 2)).getDecls();
    assertEquals("y@2:25", ((VarExpr) expr(a, 1)).decl().get(0).getName());
    assertEquals("x@1:25", ((VarExpr) expr(b, 1)).decl().get(0).getName());
    // No declaration anywhere is named w, so the result is empty.
    assertTrue(((VarExpr) expr(a, 2)).decl().isEmpty());
    assertEquals("y@3:25", ((VarExpr) expr(c, 2)).decl().get(0).getName());
    // No module named D exists, so the import resolves to nothing.
    assertTrue(((ImportDecl) decl(program.getDecls(), 3)).decl().isEmpty());
    // Starting at the automaton's final state, resolution from the global scope is asserted to
    // find nothing.
    assertTrue(State.VARS.getVarTrans().resolve("y", program.getScope()).isEmpty());
  }

  @Test
  void saysWhetherTheProgramIsWellTyped() throws Exception {
    // z is int because y comes from the imported A and x from the top level through LEX.
    assertTrue(parse("def x : int = 1\nmodule A { def y = x + 2 def b : bool = true }\n"
        + "module B { import A def z : int = y + x }").wellTyped());
  }

  @Test
  void typeErrorsMakeTheProgramNotWellTyped() throws Exception {
    // Each assertion shows one failure: an annotation that does not match the expression, bool
    // added to int, an unresolved name, an import of a missing module, and two defs that refer to
    // each other.
    assertFalse(parse("def x : bool = 1").wellTyped());
    assertFalse(parse("def x = true + 1").wellTyped());
    assertFalse(parse("def x : int = y").wellTyped());
    assertFalse(parse("import M").wellTyped());
    assertFalse(parse("def a = b def b = a").wellTyped());
  }

  @Test
  void prettyPrintsNestedAdditions() throws Exception {
    StringBuilder sb = new StringBuilder();
    expr(parse("def e = 1 + x + true").getDecls(), 0).prettyPrint(sb, 1);
    // Addition groups to the left: the outer "+" has "1 + x" as its left operand and true as its
    // right, and printing starts one level (two spaces) in.
    assertEquals("  +\n    +\n      1\n      x\n    true\n", sb.toString());
  }
}
