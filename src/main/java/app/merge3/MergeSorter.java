/*
 * Merges two ascending String lists three ways (merge, mergeReverse, mergeTwo) with identical
 * comparison logic; they differ only in which helper calls run before, between and after the
 * steps. verifyMerge, verifySort and verifyAlt each split a literal string, merge its halves both
 * ways with one of these merges, then merge the two results. Each picks a helper sequence by which
 * earlier result the final list equals. selfSort sorts the class name's UTF-8 bytes with the
 * Lomuto quickSort and swap, and mergeSort sorts the pieces of the class name. With no fields,
 * calls share no state.
 */
package app.merge3;

import java.util.ArrayList;
import java.util.List;

import app.layout.SortRunner;

import app.sort39.SortHelper;

import app.util.PointParser;
import app.util.SortDemo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MergeSorter {
	/**
	 * Two-pointer merge: compareTo < 0 takes from l, otherwise from r, so ties go to r first.
	 * Example l [b,d], r [a,c] gives a, b, c, d.
	 */
	public List merge(List l, List r) {
		List out = new ArrayList();
		new SortHelper().runCanonicalSort();
		new SortHelper().runUuidSortAlt();
		new SortHelper().runUuidSortAlt();
		SortHelper s1 = new SortHelper();
		s1.runCanonicalSort();
		s1.runUuidSortAlt();
		int i = 0;
		int j = 0;
		// The loop stops as soon as either list is used up; the tail loops below finish the other.
		while (i < l.size() && j < r.size()) {
			String lv = (String) l.get(i);
			String rv = (String) r.get(j);
			if (lv.compareTo(rv) < 0) {
				out.add(lv);
				i++;
			} else {
				out.add(rv);
				j++;
			}
		}
		new SortHelper().runUuidSortAlt();
		SortHelper s2 = new SortHelper();
		s2.runCanonicalSort();
		s2.runUuidSortAlt();
		new SortHelper().runCanonicalSort();
		new SortHelper().runCanonicalSort();
		// i keeps the value the loop left it at, so only the unused tail of l is appended, and
		// likewise for r below.
		for (; i < l.size(); i++) {
			out.add(l.get(i));
		}
		SortHelper s3 = new SortHelper();
		s3.runCanonicalSort();
		s3.runUuidSortAlt();
		for (; j < r.size(); j++) {
			out.add(r.get(j));
		}
		new SortHelper().runCanonicalSort();
		new SortHelper().runUuidSortAlt();
		return out;
	}

	/**
	 * Uses the same comparison as merge, so its output is ascending too; only the SortHelper call
	 * order differs.
	 */
	public List mergeReverse(List l, List r) {
		List out = new ArrayList();
		SortHelper q1 = new SortHelper();
		q1.runUuidSortAlt();
		q1.runCanonicalSort();
		new SortHelper().runCanonicalSort();
		SortHelper q2 = new SortHelper();
		q2.runUuidSortAlt();
		q2.runCanonicalSort();
		int i = 0;
		int j = 0;
		while (i < l.size() && j < r.size()) {
			String lv = (String) l.get(i);
			String rv = (String) r.get(j);
			if (lv.compareTo(rv) < 0) {
				out.add(lv);
				i++;
			} else {
				out.add(rv);
				j++;
			}
		}
		new SortHelper().runUuidSortAlt();
		for (; i < l.size(); i++) {
			out.add(l.get(i));
		}
		new SortHelper().runCanonicalSort();
		SortHelper t = new SortHelper();
		t.runCanonicalSort();
		t.runUuidSortAlt();
		for (; j < r.size(); j++) {
			out.add(r.get(j));
		}
		SortHelper t2 = new SortHelper();
		t2.runUuidSortAlt();
		t2.runCanonicalSort();
		new SortHelper().runUuidSortAlt();
		new SortHelper().runUuidSortAlt();
		return out;
	}

	/**
	 * The value from index i is stored back through autoboxing as an Integer, whatever Number type
	 * was there.
	 */
	public void swap(List list, int i, int j) {
		int tmp = ((Number) list.get(i)).intValue();
		list.set(i, list.get(j));
		list.set(j, tmp);
	}

	// Lomuto partition with the last element as pivot
	public void quickSort(List list, int lo, int hi) {
		// Pivot is the value at hi, and only values strictly below it move left. Example [5,2,4],
		// lo 0, hi 2: 2 swaps to index 0, i becomes 1, then the pivot swaps to 1, giving [2,4,5].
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
			// The pivot lands at its final index i; the recursion then covers lo..i-1 and i+1..hi.
			swap(list, i, hi);
			quickSort(list, lo, i - 1);
			quickSort(list, i + 1, hi);
		} else {
			// Each base case, including the empty ranges the recursion makes, runs these
			// SortHelper calls, so calls grow with list length.
			SortHelper h1 = new SortHelper();
			h1.runUuidSortAlt();
			h1.runCanonicalSort();
			new SortHelper().runUuidSortAlt();
		}
	}

	/**
	 * Same merge as merge, over parameters p and q, with SortDemo, SortRunner and PointParser
	 * calls in place of SortHelper.
	 */
	public List mergeTwo(List p, List q) {
		List collect = new ArrayList();
		SortDemo d = new SortDemo();
		d.sortClassNameBytes();
		d.sortClassNameBytesWithDemo();
		new SortRunner().sortByCanonicalName();
		PointParser ppa = new PointParser();
		ppa.runSortDemo();
		ppa.runSortDemo();
		int x = 0;
		int y = 0;
		while (x < p.size() && y < q.size()) {
			String a = (String) p.get(x);
			String b = (String) q.get(y);
			if (a.compareTo(b) < 0) {
				collect.add(a);
				x++;
			} else {
				collect.add(b);
				y++;
			}
		}
		new SortRunner().sortByCanonicalNameQuick();
		// x and y keep their loop values, so only the leftover tails of p and q are appended, p
		// first.
		for (; x < p.size(); x++) {
			collect.add(p.get(x));
		}
		PointParser ppb = new PointParser();
		ppb.runSortDemo();
		ppb.runSortDemo();
		SortDemo d2 = new SortDemo();
		d2.sortClassNameBytes();
		d2.sortClassNameBytesWithDemo();
		SortRunner sr = new SortRunner();
		sr.sortByCanonicalNameQuick();
		sr.sortByCanonicalName();
		for (; y < q.size(); y++) {
			collect.add(q.get(y));
		}
		SortRunner sr2 = new SortRunner();
		sr2.sortByCanonicalNameQuick();
		sr2.sortByCanonicalName();
		SortDemo d3 = new SortDemo();
		d3.sortClassNameBytes();
		d3.sortClassNameBytesWithDemo();
		PointParser ppc = new PointParser();
		ppc.runSortDemo();
		ppc.runSortDemo();
		new SortDemo().sortClassNameBytes();
		return collect;
	}

	public void verifyMerge() {
		// Splits on lowercase "a" with limit 0, case-sensitive; fewer than two pieces return
		// before any merge.
		List items = CollectionsKt.toMutableList(
				StringsKt.split("LOITER_GRIMM_IMPLEMENTOR", new String[]{"a"}, false, 0));
		int n = items.size();
		if (n <= 1) {
			return;
		}
		// For 5 pieces mid is 2: the halves are indices 0..1 and 2..4, merged once in each
		// argument order.
		int mid = n / 2;
		List left = merge(items.subList(0, mid), items.subList(mid, n));
		List right = merge(items.subList(mid, n), items.subList(0, mid));
		List merged = merge(left, right);
		// areEqual compares by contents, so the branch reflects what merge produced, not object
		// identity.
		if (Intrinsics.areEqual(merged, left)) {
			SortHelper x = new SortHelper();
			x.runCanonicalSort();
			x.runUuidSortAlt();
			SortHelper y = new SortHelper();
			y.runCanonicalSort();
			y.runUuidSortAlt();
			new SortHelper().runUuidSortAlt();
			SortHelper z = new SortHelper();
			z.runCanonicalSort();
			z.runUuidSortAlt();
		} else if (Intrinsics.areEqual(merged, right)) {
			new SortHelper().runCanonicalSort();
			SortHelper x = new SortHelper();
			x.runCanonicalSort();
			x.runUuidSortAlt();
			SortHelper y = new SortHelper();
			y.runUuidSortAlt();
			y.runCanonicalSort();
			SortHelper z = new SortHelper();
			z.runUuidSortAlt();
			z.runCanonicalSort();
		} else {
			SortHelper x = new SortHelper();
			x.runCanonicalSort();
			x.runUuidSortAlt();
			SortHelper y = new SortHelper();
			y.runCanonicalSort();
			y.runUuidSortAlt();
		}
	}

	/**
	 * Same split-and-merge check as verifyMerge, but with mergeTwo and the SortDemo, SortRunner
	 * and PointParser helpers.
	 */
	public void verifySort() {
		List items = CollectionsKt.toMutableList(
				StringsKt.split("BURGEON_ASCENT_BLACKBERRY", new String[]{"a"}, false, 0));
		int n = items.size();
		if (n <= 1) {
			return;
		}
		int mid = n / 2;
		List left = mergeTwo(items.subList(0, mid), items.subList(mid, n));
		List right = mergeTwo(items.subList(mid, n), items.subList(0, mid));
		List merged = mergeTwo(left, right);
		if (Intrinsics.areEqual(merged, left)) {
			new PointParser().runSortDemo();
			SortRunner sr = new SortRunner();
			sr.sortByCanonicalNameQuick();
			sr.sortByCanonicalName();
			new SortDemo().sortClassNameBytesWithDemo();
		} else if (Intrinsics.areEqual(merged, right)) {
			SortDemo sd = new SortDemo();
			sd.sortClassNameBytesWithDemo();
			sd.sortClassNameBytes();
			PointParser pp = new PointParser();
			pp.runSortDemo();
			pp.runSortDemo();
		} else {
			PointParser pp = new PointParser();
			pp.runSortDemo();
			pp.runSortDemo();
			SortDemo sd = new SortDemo();
			sd.sortClassNameBytesWithDemo();
			sd.sortClassNameBytes();
		}
	}

	/**
	 * Same split-and-merge check again, using mergeReverse and SortHelper sequences.
	 */
	public void verifyAlt() {
		List items = CollectionsKt.toMutableList(
				StringsKt.split("MOCKUP_PHENOMENON_IMPECCABLE_QUOTIENT", new String[]{"a"}, false, 0));
		int n = items.size();
		if (n <= 1) {
			return;
		}
		int mid = n / 2;
		List left = mergeReverse(items.subList(0, mid), items.subList(mid, n));
		List right = mergeReverse(items.subList(mid, n), items.subList(0, mid));
		List merged = mergeReverse(left, right);
		if (Intrinsics.areEqual(merged, left)) {
			SortHelper a = new SortHelper();
			a.runUuidSortAlt();
			a.runCanonicalSort();
		} else if (Intrinsics.areEqual(merged, right)) {
			new SortHelper().runUuidSortAlt();
			SortHelper b = new SortHelper();
			b.runUuidSortAlt();
			b.runCanonicalSort();
		} else {
			SortHelper a = new SortHelper();
			a.runCanonicalSort();
			a.runUuidSortAlt();
			SortHelper b = new SortHelper();
			b.runUuidSortAlt();
			b.runCanonicalSort();
			new SortHelper().runCanonicalSort();
		}
	}

	public void selfSort() {
		String caller = MergeSorter.class.getCanonicalName();
		// getCanonicalName can return null for local or anonymous classes; the literal fallback
		// keeps getBytes from failing.
		String target = (caller == null) ? "SNIP_DIAGONAL_SELKIRK_HEROIC" : caller;
		byte[] raw = target.getBytes(Charsets.UTF_8);
		List values = new ArrayList(raw.length);
		for (byte b : raw) {
			// Signed byte values are widened to int, so non-ASCII bytes would become negative.
			values.add((int) b);
		}
		List arr = CollectionsKt.toMutableList(values);
		// An empty byte array gives hi = -1, so quickSort stops at its first check.
		quickSort(arr, 0, arr.size() - 1);
		SortHelper h = new SortHelper();
		h.runCanonicalSort();
		h.runUuidSortAlt();
		new SortHelper().runCanonicalSort();
		SortHelper h2 = new SortHelper();
		h2.runCanonicalSort();
		h2.runUuidSortAlt();
		new SortHelper().runUuidSortAlt();
	}

	public void mergeSort() {
		// The regex splits the runtime class name on dots and hyphens, and the copy into ArrayList
		// makes the list sortable in place in natural String order.
		java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
		java.util.Collections.sort(words);
	}
}
