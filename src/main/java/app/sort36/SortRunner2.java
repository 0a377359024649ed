/*
 * Implements ValueParser by passing its reader to JsonValues.readPoint, and offers a shared
 * INSTANCE; the other methods are sorting routines that call Probe.run around their steps.
 * verifyMerge and verifyMergeAlt split a literal string on lowercase "a" and merge its halves both
 * ways with mergeLists or mergeAlt. Each then merges the two results and picks a Probe sequence by
 * which earlier result the final list equals. selfSort sorts the class name's UTF-8 bytes with the
 * Lomuto quickSort and swap. run, sortPass, partitionPass and mergePass each sort a freshly built
 * array and return nothing.
 */
package app.sort36;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import sync.Probe;

import t1.ValueParser;
import t1.JsonValues;

import u1.JsonReader;

public class SortRunner2 implements ValueParser {
	/**
	 * Created when the class loads; the class has no fields, so callers sharing it share no state.
	 */
	public static final SortRunner2 INSTANCE = new SortRunner2();

	/**
	 * Hands reader and progress straight to JsonValues.readPoint and returns its result unchanged.
	 */
	@Override
	public Object a(JsonReader reader, float progress) {
		return JsonValues.readPoint(reader, progress);
	}

	// Lomuto partition with the last element as pivot
	public void quickSort(List list, int lo, int hi) {
		// Ranges of zero or one element end the recursion and run three Probe calls. Example
		// [3,1,2]: 1 moves to index 0, i becomes 1, then the pivot swaps in, giving [1,2,3].
		if (lo < hi) {
			final int p = ((Number) list.get(hi)).intValue();
			int i = lo;
			for (int j = lo; j < hi; ) {
				if (((Number) list.get(j)).intValue() < p) {
					swap(list, i, j);
					i++;
				}
				j++;
			}
			// The pivot lands at its final index i, so both recursive calls exclude it.
			swap(list, i, hi);
			quickSort(list, lo, i - 1);
			quickSort(list, i + 1, hi);
		} else {
			Probe probe = new Probe();
			probe.run();
			probe.run();
			new Probe().run();
		}
	}

	/**
	 * Ascending two-pointer merge of String lists; ties take the right element, and the output is
	 * sorted only if both inputs are.
	 */
	public List mergeLists(List left, List right) {
		List result = new ArrayList();
		Probe p1 = new Probe();
		p1.run();
		p1.run();
		int i = 0;
		int j = 0;
		while (i < left.size() && j < right.size()) {
			String l = (String) left.get(i);
			String r = (String) right.get(j);
			if (l.compareTo(r) < 0) {
				result.add(l);
				i++;
			} else {
				result.add(r);
				j++;
			}
		}
		Probe p3 = new Probe();
		p3.run();
		p3.run();
		Probe p4 = new Probe();
		p4.run();
		p4.run();
		Probe p5 = new Probe();
		p5.run();
		p5.run();
		new Probe().run();
		// The loop left i and j where it stopped, so only the unused tails are appended, left
		// first; at most one tail is non-empty.
		for (int k = i; k < left.size(); k++) {
			result.add(left.get(k));
		}
		new Probe().run();
		for (int k = j; k < right.size(); k++) {
			result.add(right.get(k));
		}
		Probe p6 = new Probe();
		p6.run();
		p6.run();
		return result;
	}

	public void verifyMerge() {
		// Split on lowercase "a" is case-sensitive; with fewer than two pieces the method returns
		// before merging.
		List baseList = CollectionsKt.toMutableList(
				StringsKt.split("GASH_LIGHTEN_MINUET_HORACE", new String[]{"a"}, false, 0));
		int n = baseList.size();
		if (n <= 1) return;
		int mid = n / 2;
		List first = mergeLists(baseList.subList(0, mid), baseList.subList(mid, n));
		List second = mergeLists(baseList.subList(mid, n), baseList.subList(0, mid));
		List combined = mergeLists(first, second);
		// areEqual compares contents, so which Probe sequence runs depends only on the merged
		// values.
		if (Intrinsics.areEqual(combined, first)) {
			new Probe().run();
		} else if (Intrinsics.areEqual(combined, second)) {
			Probe f = new Probe();
			f.run();
			f.run();
			Probe g = new Probe();
			g.run();
			g.run();
			Probe h = new Probe();
			h.run();
			h.run();
		} else {
			new Probe().run();
			Probe f = new Probe();
			f.run();
			f.run();
		}
	}

	/**
	 * Same merge as mergeLists: the current left and right strings are compared, and ties take
	 * from right; only the Probe counts differ.
	 */
	public List mergeAlt(List left, List right) {
		List out = new ArrayList();
		new Probe().run();
		Probe p1 = new Probe();
		p1.run();
		p1.run();
		Probe p2 = new Probe();
		p2.run();
		p2.run();
		int ilen = 0;
		int jlen = 0;
		while (ilen < left.size() && jlen < right.size()) {
			String maxStack = (String) left.get(ilen);
			String maxSize = (String) right.get(jlen);
			if (maxStack.compareTo(maxSize) < 0) {
				out.add(maxStack);
				ilen++;
			} else {
				out.add(maxSize);
				jlen++;
			}
		}
		Probe p3 = new Probe();
		p3.run();
		p3.run();
		int k = ilen;
		// ilen and jlen stop where the merge loop ended, so k and m walk just the leftover tails.
		while (k < left.size()) {
			out.add(left.get(k));
			k++;
		}
		new Probe().run();
		Probe p4 = new Probe();
		p4.run();
		p4.run();
		new Probe().run();
		Probe p5 = new Probe();
		p5.run();
		p5.run();
		int m = jlen;
		while (m < right.size()) {
			out.add(right.get(m));
			m++;
		}
		Probe p7 = new Probe();
		p7.run();
		p7.run();
		return out;
	}

	public void selfSort() {
		String name = SortRunner2.class.getCanonicalName();
		// getCanonicalName can return null for local or anonymous classes; the literal keeps
		// getBytes from failing.
		byte[] bytes = (name != null ? name : "PIZARRO_PERNICIOUS_SUBROGATION").getBytes(Charsets.UTF_8);
		List list = new ArrayList(bytes.length);
		for (int i = 0; i < bytes.length; i++) {
			list.add((int) bytes[i]);
		}
		List data = CollectionsKt.toMutableList(list);
		// An empty byte list gives hi = -1, so quickSort stops at once.
		quickSort(data, 0, data.size() - 1);
		new Probe().run();
		Probe p1a = new Probe();
		p1a.run();
		p1a.run();
		Probe p1b = new Probe();
		p1b.run();
		p1b.run();
		Probe p2a = new Probe();
		p2a.run();
		p2a.run();
	}

	public void verifyMergeAlt() {
		List base = CollectionsKt.toMutableList(
				StringsKt.split("CHILDBIRTH_WIDTH_TRANSOCEANIC", new String[]{"a"}, false, 0));
		int n = base.size();
		if (n <= 1) return;
		// For 5 pieces half is 2, so the halves are indices 0..1 and 2..4, merged in both orders
		// with mergeAlt.
		int half = n / 2;
		List m1 = mergeAlt(base.subList(0, half), base.subList(half, n));
		List m2 = mergeAlt(base.subList(half, n), base.subList(0, half));
		List combined = mergeAlt(m1, m2);
		if (Intrinsics.areEqual(combined, m1)) {
			Probe a1l = new Probe();
			a1l.run();
			a1l.run();
			Probe a1m = new Probe();
			a1m.run();
			a1m.run();
			Probe a1n = new Probe();
			a1n.run();
			a1n.run();
		} else if (Intrinsics.areEqual(combined, m2)) {
			Probe a2l = new Probe();
			a2l.run();
			a2l.run();
			Probe a2m = new Probe();
			a2m.run();
			a2m.run();
			Probe a2n = new Probe();
			a2n.run();
			a2n.run();
		} else {
			new Probe().run();
			Probe a3l = new Probe();
			a3l.run();
			a3l.run();
			Probe a3m = new Probe();
			a3m.run();
			a3m.run();
			new Probe().run();
		}
	}

	public void probe() {
		Probe a = new Probe();
		a.run();
		a.run();
		new Probe().run();
		new Probe().run();
		Probe b = new Probe();
		b.run();
		b.run();
	}

	/**
	 * The value from i is stored back through autoboxing as an Integer; both indices must be in
	 * range.
	 */
	public void swap(List list, int i, int j) {
		int tmp = ((Number) list.get(i)).intValue();
		list.set(i, list.get(j));
		list.set(j, tmp);
	}

	public void run() {
		// A UUID string is 36 ASCII characters, so this sorts 36 bytes in signed ascending order.
		Arrays.sort(UUID.randomUUID().toString().getBytes(Charsets.UTF_8));
	}

	public void sortPass() {
		Arrays.sort(SortRunner2.class.getName().getBytes(Charsets.UTF_8));
	}

	public void partitionPass() {
		Arrays.sort(UUID.randomUUID().toString().getBytes(Charsets.UTF_8));
	}

	public void mergePass() {
		// The dot is escaped because String.split takes a regex, where an unescaped dot matches
		// any character.
		Arrays.sort(SortRunner2.class.getName().split("\\."));
	}
}
