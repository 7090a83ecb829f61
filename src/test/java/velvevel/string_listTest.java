package velvevel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.ListIterator;
import org.junit.jupiter.api.Test;

class string_listTest {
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
    it = l.listIterator(3);
    assertEquals("c", it.previous());
    it.set("C");
    assertEquals("b", it.previous());
    it.remove();
    assertEquals("C", it.next());
    assertEquals(List.of("a", "C", "b"), l);
  }
}
