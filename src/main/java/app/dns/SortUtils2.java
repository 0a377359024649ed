/*
 * Holds sorting routines like ListSorter's: the canonical name becomes a byte list ordered by a
 * recursive last-element-pivot quickSort. mergeWords splits a fixed string and combines its halves
 * through mergeLists, a two-pointer String merge. Around these, the methods make fixed sequences
 * of calls on helper objects. Several short methods sort class-name bytes, a UUID string or
 * constant parts with the JDK. No fields are kept, so each call works only on its locals and
 * arguments.
 */
package app.dns;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;
import collect.ListConverter;
import merging.MergeRunner;
import ordering.OrderCheck;
import passes.SortPass;
import routines.Routine;
import runners.SortJob;
import stages.SortStage;
import text.Charsets;
import text.StringSplitter;
import words.WordList;

public final class SortUtils2 {
	/**
	 * Makes a fixed sequence of helper calls, mostly on fresh instances, and starts the SortStage
	 * before finishing it.
	 */
	public void runRoutines() {
		new Routine().prepare();
		new Routine().execute();
		new Routine().prepare();
		new SortPass().run();
		new Routine().prepare();
		new Routine().execute();
		new Routine().prepare();
		new SortPass().run();
		SortStage stage = new SortStage();
		stage.start();
		stage.finish();
	}

	public void sortClassNameBytes() {
		String canonicalName = SortUtils2.class.getCanonicalName();
		// getCanonicalName can return null for local or anonymous classes, so a fixed fallback
		// string keeps getBytes from being called on null.
		if (canonicalName == null) canonicalName = "COMEDY_SPOKESPERSON_ORACLE_WARPLANE";
		byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
		Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
		ArrayList list = new ArrayList(bytes.length);
		int length = bytes.length;
		// collect every byte of the name into the list
		for (int i = 0; i < length; i = ByteCollector.collect(bytes[i], list, i, 1)) {}
		List values;
		// The assignment inside the argument list runs before the size is read, because Java
		// evaluates arguments left to right. The ArrayList cast throws if toMutableList returns
		// another List type.
		quickSort(values = ListConverter.toMutableList(list), 0, ((ArrayList) values).size() - 1);
		new MergeRunner().merge();
		WordList wordList = new WordList();
		wordList.sort();
		wordList.load();
		SortJob sortJob = new SortJob();
		sortJob.run();
		sortJob.run();
	}

	/**
	 * Merges two String lists by repeatedly taking the smaller head into a new list, with
	 * argument-free helper calls placed between the merge phases.
	 */
	public List mergeLists(List left, List right) {
		ArrayList merged = new ArrayList();
		new SortJob().run();
		OrderCheck orderCheck = new OrderCheck();
		orderCheck.begin();
		orderCheck.check();
		int leftIndex = 0;
		int rightIndex = 0;
		// Ends as soon as either side runs out, so at most one of the two tail loops below adds
		// anything.
		while (leftIndex < left.size() && rightIndex < right.size()) {
			String leftValue = (String) left.get(leftIndex);
			String rightValue = (String) right.get(rightIndex);
			// Strict less-than sends ties to the right list; for example left a,c and right b give
			// a, b, c.
			if (leftValue.compareTo(rightValue) < 0) {
				merged.add(leftValue);
				leftIndex++;
				continue;
			}
			merged.add(rightValue);
			rightIndex++;
		}
		SortJob sortJob = new SortJob();
		sortJob.run();
		sortJob.run();
		OrderCheck orderCheck2 = new OrderCheck();
		orderCheck2.reset();
		orderCheck2.check();
		new MergeRunner().merge();
		new WordList().clear();
		// append what is left of both lists
		for (; leftIndex < left.size(); leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1)) {}
		MergeRunner mergeRunner = new MergeRunner();
		mergeRunner.flush();
		mergeRunner.merge();
		new OrderCheck().end();
		new WordList().reverse();
		// This loop ends only once the value returned by addAndSum reaches right.size().
		for (; rightIndex < right.size(); rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1)) {}
		new SortJob().run();
		new MergeRunner().flush();
		new OrderCheck().begin();
		new WordList().sort();
		return merged;
	}

	// swaps the elements at the two positions
	public void swap(List list, int first, int second) {
		// The element at first must be a Number, or the cast throws ClassCastException.
		StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
	}

	public void runChecks() {
		WordList wordList = new WordList();
		wordList.clear();
		wordList.reverse();
		OrderCheck orderCheck = new OrderCheck();
		orderCheck.reset();
		orderCheck.begin();
	}

	// quicksort with the last element as pivot
	public void quickSort(List list, int low, int high) {
		// The range is inclusive; one or zero elements, including the -1 high passed for an empty
		// list, reach the else branch, which runs its helper calls at every such leaf.
		if (low < high) {
			int pivot = ((Number) list.get(high)).intValue();
			int current = low;
			int boundary = low;
			while (current < high) {
				int next = current + 1;
				// boundary counts the values below the pivot so far; for example 4,9,6 gives pivot
				// 6, only 4 is smaller, so boundary ends at 1 and the recursion covers 0..0 and
				// 2..2.
				if (((Number) list.get(current)).intValue() < pivot) {
					swap(list, boundary, current);
					boundary++;
				}
				current = next;
			}
			swap(list, boundary, high);
			quickSort(list, low, boundary - 1);
			quickSort(list, boundary + 1, high);
		} else {
			new SortJob().run();
			MergeRunner mergeRunner = new MergeRunner();
			mergeRunner.flush();
			mergeRunner.merge();
			OrderCheck orderCheck = new OrderCheck();
			orderCheck.check();
			orderCheck.end();
		}
	}

	/**
	 * Merges the two halves of a split string in both orders, then merges those results and picks
	 * one of three helper sequences by which earlier merge the final result equals.
	 */
	public void mergeWords() {
		ArrayList words = (ArrayList) ListConverter.toMutableList(StringSplitter.split("ARMCO_PREPARATION_INVETERATE_PREDICAMENT", new String[] {
				"a" }, false, 0, 6));
		int size = words.size();
		if (size <= 1) return;
		// Integer halving gives the second half the extra word of an odd count; for example 3
		// words split 1 and 2.
		int middle = size / 2;
		List first = mergeLists(words.subList(0, middle), words.subList(middle, size));
		List second = mergeLists(words.subList(middle, size), words.subList(0, middle));
		List combined = mergeLists(first, second);
		if (Assertions.areEqual(combined, first)) {
			OrderCheck orderCheck = new OrderCheck();
			orderCheck.begin();
			orderCheck.check();
		} else if (Assertions.areEqual(combined, second)) {
			new OrderCheck().check();
			new MergeRunner().merge();
		} else {
			SortJob sortJob = new SortJob();
			sortJob.run();
			sortJob.run();
			new MergeRunner().flush();
			new WordList().clear();
		}
	}

	public void prepare() {
		java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("SORT_UTILS_PREPARE".split("_"))));
	}

	public void apply() {
		java.util.Arrays.sort(SortUtils2.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * Delegates to mergeWords and does nothing else.
	 */
	public void mergeSort() {
		mergeWords();
	}

	public void sortBytes() {
		java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * Same body as apply.
	 */
	public void warmUp() {
		java.util.Arrays.sort(SortUtils2.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}
}
