// Stand-in for libGDX's Array: an ordered, resizable list, under both its real names and the short ones the sources use.
package com.badlogic.gdx.utils;

public class Array<T> {
	/** The number of items; kept equal to b. */
	public int size;
	/** The number of items, under the short name; kept equal to size. */
	public int b;

	private Object[] items = new Object[16];

	public void add(T value) {
		if (size == items.length) {
			Object[] grown = new Object[Math.max(8, size * 7 / 4)];
			System.arraycopy(items, 0, grown, 0, size);
			items = grown;
		}
		items[size] = value;
		setSize(size + 1);
	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		checkIndex(index);
		return (T) items[index];
	}

	public T first() {
		checkNotEmpty();
		return get(0);
	}

	@SuppressWarnings("unchecked")
	public T removeIndex(int index) {
		checkIndex(index);
		T value = (T) items[index];
		System.arraycopy(items, index + 1, items, index, size - index - 1);
		items[size - 1] = null;
		setSize(size - 1);
		return value;
	}

	public void clear() {
		for (int i = 0; i < size; i++)
			items[i] = null;
		setSize(0);
	}

	/** add(value) */
	public void a(T value) {
		add(value);
	}

	/** get(index) */
	public T a(int index) {
		return get(index);
	}

	/** peek(): the last item */
	public T b() {
		checkNotEmpty();
		return get(size - 1);
	}

	/** removeIndex(index) */
	public T b(int index) {
		return removeIndex(index);
	}

	/** first() */
	public T c() {
		return first();
	}

	/** swap(first, second) */
	public void a(int first, int second) {
		checkIndex(first);
		checkIndex(second);
		Object value = items[first];
		items[first] = items[second];
		items[second] = value;
	}

	/** clear() */
	public void d() {
		clear();
	}

	private void setSize(int newSize) {
		size = newSize;
		b = newSize;
	}

	private void checkIndex(int index) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException("index " + index + " is outside 0 to " + (size - 1));
	}

	private void checkNotEmpty() {
		if (size == 0)
			throw new IllegalStateException("Array is empty.");
	}
}
