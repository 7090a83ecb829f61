/*
 * Unit tests for string_list, a List<String> whose elements live in native memory reached through
 * JNI calls. Lists are built empty, from a count and value, from a collection and as a copy, then
 * changed and read by index and through list iterators, each result checked against List.of. One
 * test hands the native pointer to a non-owning view and frees it through the JNI delete call. The
 * last test checks that bad indices, iterator misuse and null raise standard exceptions.
 */
package velvevel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class string_listTest {
  @Test void makesLists() {
    assertTrue(new string_list().isEmpty());
    assertEquals(List.of("x", "x", "x"), new string_list(3, "x"));
    string_list from = new string_list(List.of("a", "中文", "😀"));
    assertEquals(List.of("a", "中文", "😀"), from);
    // The copy and the source are changed separately afterwards, so passing shows the copy shares
    // no storage with its source.
    string_list copy = new string_list(from);
    copy.addLast("d");
    from.removeFirst();
    assertEquals(List.of("a", "中文", "😀", "d"), copy);
    assertEquals(List.of("中文", "😀"), from);
  }

  @Test void adds() {
    string_list l = new string_list();
    l.add("b");
    l.addLast("d");
    l.addFirst("a");
    l.add(2, "c");
    assertEquals(List.of("a", "b", "c", "d"), l);
  }

  @Test void reads() {
    string_list l = new string_list(List.of("a", "b", "a"));
    assertEquals(3, l.size());
    assertFalse(l.isEmpty());
    assertEquals("b", l.get(1));
    List<String> seen = new ArrayList<>();
    for (String s : l) seen.add(s);
    assertEquals(List.of("a", "b", "a"), seen);
    assertEquals(1, l.indexOf("b"));
    assertEquals(-1, l.indexOf("z"));
  }

  @Test void changesAndRemoves() {
    string_list l = new string_list(List.of("a", "b", "c", "d", "e", "f"));
    assertEquals("a", l.set(0, "A"));
    assertEquals("b", l.remove(1));
    // After the set and remove the list is [A, c, d, e, f], so an iterator at index 1 returns "c"
    // first; removing it leaves the cursor before "d".
    ListIterator<String> it = l.listIterator(1);
    assertEquals("c", it.next());
    it.remove();
    assertEquals("d", it.next());
    // end().previous_unchecked() denotes the last element, "f", so the list becomes [A, d, e].
    l.remove(l.end().previous_unchecked());
    assertEquals(List.of("A", "d", "e"), l);
    l.removeFirst();
    l.removeLast();
    assertEquals(List.of("d"), l);
    l.clear();
    assertTrue(l.isEmpty());
  }

  @Test void walksBackwards() {
    List<String> want = List.of("a", "b", "c", "b");
    string_list l = new string_list(want);
    ListIterator<String> it = l.listIterator(l.size());
    for (int i = 3; i >= 0; i--) {
      assertTrue(it.hasPrevious());
      assertEquals(i, it.previousIndex());
      assertEquals(want.get(i), it.previous());
    }
    assertFalse(it.hasPrevious());
    assertEquals(3, l.lastIndexOf("b"));
    assertEquals(-1, l.lastIndexOf("z"));
    // On [a, b, c, b] from index 3, set replaces the "c" just returned; previous then returns "b",
    // remove drops it, and next returns "C".
    it = l.listIterator(3);
    assertEquals("c", it.previous());
    it.set("C");
    assertEquals("b", it.previous());
    it.remove();
    assertEquals("C", it.next());
    assertEquals(List.of("a", "C", "b"), l);
  }

  @Test void handsOnAndFreesNativeMemory() {
    string_list owner = new string_list(List.of("a", "b"));
    long ptr = string_list.swigRelease(owner);
    assertFalse(owner.swigCMemOwn);
    assertEquals(0, string_list.getCPtr(owner));
    // Only the pointer returned by swigRelease is freed here; delete on the view built with false
    // is expected not to free it.
    string_list view = new string_list(ptr, false);
    assertEquals(List.of("a", "b"), view);
    assertThrows(RuntimeException.class, () -> string_list.swigRelease(view));
    view.delete();
    IngameIMEJNI.delete_string_list(ptr);
    string_list other = new string_list(1, "x");
    // A second delete must not fail and leaves the pointer at zero.
    other.delete();
    other.delete();
    assertEquals(0, string_list.getCPtr(other));
  }

  @Test void refusesMistakesAndLeavesTheListAsItWas() {
    string_list l = new string_list(List.of("a", "b"));
    assertThrows(IndexOutOfBoundsException.class, () -> l.listIterator(-1));
    assertThrows(IndexOutOfBoundsException.class, () -> l.listIterator(3));
    assertThrows(IndexOutOfBoundsException.class, () -> l.get(2));
    assertThrows(NoSuchElementException.class, () -> l.listIterator(2).next());
    assertThrows(NoSuchElementException.class, () -> l.listIterator(0).previous());
    // Neither next nor previous has returned an element yet, so set and remove have nothing to act
    // on.
    assertThrows(IllegalStateException.class, () -> l.listIterator(1).set("x"));
    assertThrows(IllegalStateException.class, () -> l.listIterator(1).remove());
    assertThrows(NullPointerException.class, () -> l.add(null));
    assertThrows(IndexOutOfBoundsException.class, () -> new string_list(-1, "x"));
    assertEquals(List.of("a", "b"), l);
  }
}
