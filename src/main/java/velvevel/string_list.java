/*
 * Exposes a native list of strings as a Java List<String> through a long handle, with each
 * operation forwarded to IngameIMEJNI. AbstractSequentialList routes indexed get, set, add and
 * remove through listIterator, which keeps two native iterator handles: a cursor and the element
 * most recently returned. Each list or iterator wrapper frees its native object on delete or
 * finalize only while its ownership flag is set, and it zeroes the handle afterwards.
 */
package velvevel;

import java.util.AbstractSequentialList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.NoSuchElementException;

@SuppressWarnings("unused")
public class string_list extends AbstractSequentialList<String> {
  /**
   * Native address of the list; zero once it has been deleted or released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; when false, it only forgets the handle.
   */
  protected transient boolean swigCMemOwn;

  protected string_list(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(string_list obj) {
    // A null wrapper maps to handle 0, so native calls receive a null handle rather than throwing
    // here.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller: the flag is cleared before delete, so delete zeroes the handle
   * without freeing it, and the raw pointer is returned. A wrapper that does not own its memory
   * throws, and null yields 0.
   */
  protected static long swigRelease(string_list obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Running it again does nothing, because the handle is already 0; synchronized so an explicit
   * call and finalize cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IngameIMEJNI.delete_string_list(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

	/* Additional constructors */
	public string_list(Collection c) {
		// this() makes an empty owned native list, then each element is added through one
		// iterator. An element that is not a String throws ClassCastException.
		this(); ListIterator<String> it = listIterator(0);
		for (Object o: c) it.add((String)o);
	}
	
	/* Overrides */
	@Override public int size() { return doSize(); }
	/**
	 * Appends at the tail and always returns true, as Collection.add requires when the list
	 * changes.
	 */
	@Override public boolean add(String value) { addLast(value); return true; }
	@Override public ListIterator<String> listIterator(final int index) {
		return (new ListIterator<String>() {
			/* Field and init */
			private Iterator pos, last;
			private ListIterator<String> init(int index) {
				// index may equal size, which places the cursor past the end; for a list of 3,
				// index 3 is accepted and 4 throws.
				if (index < 0 || index > size())
					throw new IndexOutOfBoundsException("Index: " + index);
				pos = begin().advance_unchecked(index);
				return this;
			}

			/* Modifiers */
			@Override public void add(String v) { last = insert(pos, v); }
			@Override public void set(String v) {
	      if(null == last) throw new IllegalStateException();
				else last.set_unchecked(v);
			}
			@Override public void remove() {
	      if(null == last) throw new IllegalStateException();
				else {
					// The native remove returns the element after the removed one, which becomes
					// the cursor; clearing last makes a second remove throw.
					pos = string_list.this.remove(last);
	        last = null;
				}
			}

			/* Accessors */
			@Override public int previousIndex() { return nextIndex() - 1; }
			@Override public int nextIndex() { return doNextIndex(pos); }
			@Override public String previous() {
				if (previousIndex() < 0) throw new NoSuchElementException();
				// The cursor moves back before reading, so next right after previous returns the
				// same element.
				pos = pos.previous_unchecked(); last = pos; return last.deref_unchecked();
			}
			@Override public String next() {
				if (!hasNext()) throw new NoSuchElementException();
				// The current element is captured before the cursor advances.
				last = pos; pos = pos.next_unchecked(); return last.deref_unchecked();
			}
			@Override public boolean hasPrevious() { return previousIndex() != -1; }
			@Override public boolean hasNext() { return doHasNext(pos); }
		}).init(index);
	}
	/**
	 * Each iterator returned by its stepping methods wraps a new native handle that it owns and
	 * frees.
	 */
	public static class Iterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Iterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Iterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Iterator obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IngameIMEJNI.delete_string_list_Iterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void set_unchecked(String v) {
    IngameIMEJNI.string_list_Iterator_set_unchecked(swigCPtr, this, v);
  }

  public Iterator next_unchecked() {
    return new Iterator(IngameIMEJNI.string_list_Iterator_next_unchecked(swigCPtr, this), true);
  }

  public Iterator previous_unchecked() {
    return new Iterator(IngameIMEJNI.string_list_Iterator_previous_unchecked(swigCPtr, this), true);
  }

  public String deref_unchecked() {
    return IngameIMEJNI.string_list_Iterator_deref_unchecked(swigCPtr, this);
  }

  /**
   * Returns a new iterator offset by index; init checks the range first, because nothing here
   * checks it.
   */
  public Iterator advance_unchecked(long index) {
    return new Iterator(IngameIMEJNI.string_list_Iterator_advance_unchecked(swigCPtr, this, index), true);
  }

}


  public string_list() {
    this(IngameIMEJNI.new_string_list__SWIG_0(), true);
  }

  public string_list(string_list other) {
    // Copies another list; a null argument passes handle 0.
    this(IngameIMEJNI.new_string_list__SWIG_1(string_list.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return IngameIMEJNI.string_list_isEmpty(swigCPtr, this);
  }

  public void clear() {
    IngameIMEJNI.string_list_clear(swigCPtr, this);
  }

  public Iterator remove(Iterator pos) {
    return new Iterator(IngameIMEJNI.string_list_remove(swigCPtr, this, Iterator.getCPtr(pos), pos), true);
  }

  public void removeLast() {
    IngameIMEJNI.string_list_removeLast(swigCPtr, this);
  }

  public void removeFirst() {
    IngameIMEJNI.string_list_removeFirst(swigCPtr, this);
  }

  public void addLast(String value) {
    IngameIMEJNI.string_list_addLast(swigCPtr, this, value);
  }

  public void addFirst(String value) {
    IngameIMEJNI.string_list_addFirst(swigCPtr, this, value);
  }

  private Iterator begin() {
    return new Iterator(IngameIMEJNI.string_list_begin(swigCPtr, this), true);
  }

  public Iterator end() {
    return new Iterator(IngameIMEJNI.string_list_end(swigCPtr, this), true);
  }

  private Iterator insert(Iterator pos, String value) {
    return new Iterator(IngameIMEJNI.string_list_insert(swigCPtr, this, Iterator.getCPtr(pos), pos, value), true);
  }

  /**
   * Builds a list holding count copies of value.
   */
  public string_list(int count, String value) {
    this(IngameIMEJNI.new_string_list__SWIG_2(count, value), true);
  }

  private int doSize() {
    return IngameIMEJNI.string_list_doSize(swigCPtr, this);
  }

  private int doPreviousIndex(Iterator pos) {
    return IngameIMEJNI.string_list_doPreviousIndex(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

  private int doNextIndex(Iterator pos) {
    return IngameIMEJNI.string_list_doNextIndex(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

  private boolean doHasNext(Iterator pos) {
    return IngameIMEJNI.string_list_doHasNext(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

}
