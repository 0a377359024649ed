/*
 * Sorts lists of strings and lists of byte values with hand-written merge and quicksort routines,
 * and runs sequences of calls on helper objects from other packages. sort and sortAlt build a
 * string list from a fixed constant, split it at its midpoint, merge the halves in both orders,
 * merge those two results, and pick a branch by comparing the final list with each partial one.
 * Several branches, and runCanonical, turn a canonical class name into a list of byte values and
 * sort it in place by quicksort. merge and mergeAlt each return a new ArrayList and only read
 * their inputs. The class has no fields, so no state carries over between calls.
 */
package app.sort15;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.count.Sorter;
import app.sort46.MergeSorter2;
import sorting8.MergeSorter;

public final class Sorter2 {
	/**
	 * Delegates to CommonUtils.swapValues, passing both indices and the int value read at i;
	 * quickSort's partition needs this call to exchange the two positions. The get(i) cast means
	 * the list must hold Number elements.
	 */
	public void swap(java.util.List list, int i, int j) {
		CommonUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
	}
	
	/**
	 * Sorts a fixed constant list three ways by merging: each half against the other, in both
	 * orders, then those two results together. Returns early with no side effects when the list
	 * has at most one element.
	 */
	public void sort() {
		// The cast requires ListConverter.convert to return an ArrayList; any other List type
		// throws ClassCastException here.
		java.util.ArrayList leftList_boss = (java.util.ArrayList) collect.ListConverter.convert(text.StringSplitter.split(
		      "NOWADAY_PIGGING_GLAD",
						       new String[] { "a" }, false, 0, 6));
		int splitIndex = leftList_boss.size();
		// Empty and single-element lists stop here, so the subList bounds below always cover at
		// least two elements.
		if (splitIndex <= 1) {
			return;
		}
	
		// Integer division puts the extra element of an odd list in the right half: size 5 gives
		// mid 2, so the halves are indices 0..1 and 2..4.
		int mid_fancy = splitIndex / 2;
		// Both arguments are subList views backed by leftList_boss; merge only reads them, so the
		// backing list is never structurally changed while the views are in use.
		java.util.List leftList_fancy = this.merge(leftList_boss.subList(0, mid_fancy), leftList_boss.subList(mid_fancy, splitIndex));
		// The same halves with their order swapped. On equal strings merge takes from its second
		// argument, so the two calls can order equal elements differently.
		java.util.List rightList = this.merge(leftList_boss.subList(mid_fancy, splitIndex), leftList_boss.subList(0, mid_fancy));
		java.util.List result = this.merge(leftList_fancy, rightList);
		
		// The branch depends on whether the final merge matches the first partial merge, as judged
		// by Assertions.sameContents.
		if (check.Assertions.sameContents(result, leftList_fancy)) {
			app.garnevel.SortLibrary lib = new app.garnevel.SortLibrary();
			
			String prefix = app.garnevel.SortLibrary.class.getCanonicalName();
			// getCanonicalName returns null for local and anonymous classes, and in that case the
			// literal is used so getBytes never runs on null.
			String cName = prefix == null ? "HAREM_ABELIAN_ESPOSITO_DESCEND" : prefix;
			
			java.nio.charset.Charset encoding = text.CharsetConstants.DEFAULT;
			byte[] bytes = cName.getBytes(encoding);
			check.Assertions.assertMessage(bytes, "this as java.lang.String).getBytes(charset)");
			
			java.util.ArrayList byteList = new java.util.ArrayList(bytes.length);
			int count = bytes.length;
			int index = 0;
			// addByte returns the next index, and the loop trusts that value to advance; if it did
			// not grow, the loop would never end.
			while (index < count) {
				byte currentByte = bytes[index];
				index = CommonUtils.addByte(currentByte, byteList, index, 1);
			}
			java.util.ArrayList intList_sling = byteList;
			java.util.List intListView = collect.ListConverter.convert(intList_sling);
			
			int start = 0;
			int end = intListView.size() - 1;
			// end is size minus one, so an empty byte list passes end = -1, below start.
			lib.quickSort(intListView, start, end);
			
			app.report.Sorter r1 = new app.report.Sorter();
			r1.run();
			app.firewall.WordListSorter clean = new app.firewall.WordListSorter();
		
			clean.sortWords();
			lib.finish();
			app.clean.MergeSortDemo m1 = new app.clean.MergeSortDemo();
			m1.runDemo();
			app.firewall.StringMergeSorter toolkit3 = new app.firewall.StringMergeSorter();
			toolkit3.init();
			toolkit3.process();
			app.firewall.StringMergeSorter toolkit_ebullient = new app.firewall.StringMergeSorter();
			toolkit_ebullient.process();
			toolkit_ebullient.check();
			app.firewall.StringMergeSorter v6 = new app.firewall.StringMergeSorter();
			v6.process();
			v6.reset();
			new app.firewall.StringMergeSorter().reset();
			app.firewall.StringMergeSorter toolkit7 = new app.firewall.StringMergeSorter();
			toolkit7.init();
			toolkit7.reset();
			app.firewall.StringMergeSorter toolkit_blocky = new app.firewall.StringMergeSorter();
			toolkit_blocky.check();
			toolkit_blocky.reset();
			app.firewall.StringMergeSorter v9 = new app.firewall.StringMergeSorter();
			v9.init();
			v9.process();
			app.firewall.StringMergeSorter toolkit_plead = new app.firewall.StringMergeSorter();
			toolkit_plead.init();
			toolkit_plead.process();
			app.firewall.StringMergeSorter toolkit11 = new app.firewall.StringMergeSorter();
			toolkit11.process();
			toolkit11.check();
			app.firewall.StringMergeSorter v11 = new app.firewall.StringMergeSorter();
			v11.process();
			v11.reset();
			new app.firewall.StringMergeSorter().reset();
			app.clean.MergeSortDemo m2 = new app.clean.MergeSortDemo();
			m2.runDemo();
			
		}
		else {
			// Only two values are possible: 2 when the result matches rightList, 3 otherwise. The
			// inner test then picks between these two outcomes.
			int threshold = check.Assertions.sameContents(result, rightList) ? 2 : 3;
			if (threshold == 2) {
				app.sorting12.SortBenchmark runner = new app.sorting12.SortBenchmark();
				runner.start();
				runner.stop();
				app.garnevel.SortLibrary toolkit5 = new app.garnevel.SortLibrary();
				
				String prefix = app.garnevel.SortLibrary.class.getCanonicalName();
				String cName = prefix == null ? "MORATORIUM_AFFORD_CLAMOROUS_FODDER" : prefix;
				
				java.nio.charset.Charset encoding = text.CharsetConstants.DEFAULT;
				byte[] bytes = cName.getBytes(encoding);
				check.Assertions.assertMessage(bytes, "this as java.lang.String).getBytes(charset)");
				
				java.util.ArrayList byteList = new java.util.ArrayList(bytes.length);
				int count = bytes.length;
				int index = 0;
				while (index < count) {
					byte currentByte = bytes[index];
					index = CommonUtils.addByte(currentByte, byteList, index, 1);
				}
				java.util.List bytesList = byteList;
				java.util.List intListView = collect.ListConverter.convert(bytesList);
				int left_carnal = 0;
				int right_regional = intListView.size() - 1;
				// Same byte-list build as the first branch, but sorted with quickSortAlt instead
				// of quickSort.
				toolkit5.quickSortAlt(intListView, left_carnal, right_regional);
				app.report.Sorter reportRunner = new app.report.Sorter();
				reportRunner.reset();
				app.log.SortingTasks toolkit7 = new app.log.SortingTasks();
				toolkit7.start();
				toolkit7.run();
				database.SortingRunner runner_freight = new database.SortingRunner();
				runner_freight.restart();
			}
			else {
				// Reached when the final merge matches neither partial merge; nothing is sorted on
				// this path.
				database.SortingRunner runner = new database.SortingRunner();
				runner.start();
				runner.stop();
			}
		}
	}

	/**
	 * Runs the two SortChecks calls, verify and report, on separate instances, then starts and
	 * stops a SortingRunner.
	 */
	public void runSetup() {
		app.sorting2.SortChecks j0 = new app.sorting2.SortChecks();
		j0.verify();
		app.sorting2.SortChecks toolkit_dwarven = new app.sorting2.SortChecks();
		toolkit_dwarven.report();
		database.SortingRunner runner = new database.SortingRunner();
		runner.start();
		runner.stop();
	}
	
	/**
	 * Classic two-pointer merge: each step appends the smaller head element, then the tails are
	 * copied. Both inputs are read, not modified. Elements must be Strings, or the casts throw
	 * ClassCastException. Sorted inputs give a sorted output holding every element from both
	 * lists.
	 */
	public java.util.List merge(java.util.List leftList, java.util.List rightList) {
		int l_vineyard_vault = 0;
		
		java.util.ArrayList result = new java.util.ArrayList();
		app.log.SortingTasks runner = new app.log.SortingTasks();
		
		runner.run();
		runner.start();
		app.garnevel.SortLibrary l5 = new app.garnevel.SortLibrary();
		
		l5.prepare();
		l5.finish();
		int l = 0;
		// Runs only while both lists still have unread elements. Afterwards at most one of the two
		// tails is non-empty.
		for (; l < leftList.size() && l_vineyard_vault < rightList.size(); ) {
			String v_defence = (String) leftList.get(l);
			String w_gala = (String) rightList.get(l_vineyard_vault);
			// Strict less-than sends ties to the right list. Example: left [a, c] and right [b]
			// append a, then b; the loop ends with c still unread, and the tail copy adds it.
			if (v_defence.compareTo(w_gala) < 0) {
				result.add(v_defence);
				l++;
			}
			else {
				result.add(w_gala);
				l_vineyard_vault++;
			}
		}
		
		app.garnevel.SortLibrary l7 = new app.garnevel.SortLibrary();
		
		l7.prepare();
		app.sorting12.SortBenchmark runner1 = new app.sorting12.SortBenchmark();
		
		runner1.start();
		app.log.SortingTasks runner3 = new app.log.SortingTasks();
		runner3.pause();
		runner3.run();
		// Copy what is left of the left list
		for (; l < leftList.size(); ) {
			// copyNext returns the next read index and is trusted to advance it. The write index
			// passed is the same as the read index, so the append position depends on how copyNext
			// uses its arguments.
			l = StringUtils.copyNext(leftList, l, result, l, 1);
		}
		java.util.List resultList1 = result;
		
		app.log.SortingTasks runner4 = new app.log.SortingTasks();
		
		runner4.finish();
		runner4.start();
		database.SortingRunner runner5 = new database.SortingRunner();
		
		runner5.stop();
		java.util.List resultList_stowaway = resultList1;
		app.sorting12.SortBenchmark runner_quaver = new app.sorting12.SortBenchmark();
		runner_quaver.start();
		runner_quaver.stop();
		java.util.List resultList_expert = resultList_stowaway;
		app.garnevel.SortLibrary l3 = new app.garnevel.SortLibrary();
		java.util.List resultList4 = resultList_expert;
		
		l3.finish();
		// Copy what is left of the right list
		for (; l_vineyard_vault < rightList.size(); ) {
			// Copies the rest of the right list the same way. At most one of the two tail loops
			// has anything left to copy.
			l_vineyard_vault = StringUtils.copyNext(rightList, l_vineyard_vault, result, l_vineyard_vault, 1);
		}
		java.util.List resultList = resultList4;
		java.util.List resultList2 = resultList;
		app.clean.MergeSortDemo m1 = new app.clean.MergeSortDemo();
		m1.runDemo();
		app.firewall.StringMergeSorter toolkit9 = new app.firewall.StringMergeSorter();
		toolkit9.init();
		toolkit9.process();
		app.firewall.StringMergeSorter toolkit3 = new app.firewall.StringMergeSorter();
		toolkit3.process();
		toolkit3.check();
		app.firewall.StringMergeSorter v11_stilted = new app.firewall.StringMergeSorter();
		v11_stilted.process();
		java.util.List resultList3 = resultList2;
		
		app.firewall.StringMergeSorter toolkit5 = v11_stilted;
		
		
		toolkit5.reset();
		new app.firewall.StringMergeSorter().reset();
		app.firewall.StringMergeSorter toolkit = new app.firewall.StringMergeSorter();
		toolkit.init();
		toolkit.reset();
		app.firewall.StringMergeSorter toolkit_whirlpool = new app.firewall.StringMergeSorter();
		toolkit_whirlpool.check();
		toolkit_whirlpool.reset();
		app.firewall.StringMergeSorter v11 = new app.firewall.StringMergeSorter();
		v11.init();
		v11.process();
		app.firewall.StringMergeSorter v5 = new app.firewall.StringMergeSorter();
		v5.init();
		v5.process();
		app.firewall.StringMergeSorter v_lustre = new app.firewall.StringMergeSorter();
		v_lustre.process();
		v_lustre.check();
		app.firewall.StringMergeSorter v_caustic = new app.firewall.StringMergeSorter();
		v_caustic.process();
		v_caustic.reset();
		new app.firewall.StringMergeSorter().reset();
		app.clean.MergeSortDemo m2 = new app.clean.MergeSortDemo();
		m2.runDemo();
		app.garnevel.SortLibrary v8 = new app.garnevel.SortLibrary();
		v8.finish();
		app.log.SortingTasks toolkit_nifty = new app.log.SortingTasks();
		toolkit_nifty.run();
		// resultList3 is the same ArrayList as result, only under other local names, so the caller
		// gets the merged list itself.
		return resultList3;
	}

	/**
	 * Initializes and prepares a count.Sorter, then starts a sorting8.MergeSorter and runs its
	 * process step.
	 */
	public void sortCanonical() {
		Sorter base = new Sorter();
		base.init();
		base.prepare();
		MergeSorter r_surly = new MergeSorter();
		r_surly.start();
		r_surly.process();
	}
	
	/**
	 * Sorts the bytes of this class's canonical name in place, using the local quickSort.
	 */
	public void runCanonical() {
		
		String prefix = Sorter2.class.getCanonicalName();
		String cName = prefix == null ? "MILITATE_WAKEFUL_CRIMEA_TABU" : prefix;
		
		java.nio.charset.Charset encoding = text.CharsetConstants.DEFAULT;
		byte[] bytes = cName.getBytes(encoding);
		check.Assertions.assertMessage(bytes, "this as java.lang.String).getBytes(charset)");
		
		java.util.ArrayList byteList = new java.util.ArrayList(bytes.length);
		int count = bytes.length;
		int index = 0;
		while (index < count) {
			byte currentByte = bytes[index];
			// Same collection loop as in sort, but ByteCollector.collectByte is used instead of
			// CommonUtils.addByte. Its return value is likewise taken as the next index.
			index = ByteCollector.collectByte(currentByte, byteList, index, 1);
		}
		java.util.List intList_editor = collect.ListConverter.convert(byteList);
		java.util.List resultList = intList_editor;
		int left_carnal = 0;
		int right_regional = intList_editor.size() - 1;
		// For the name app.sort15.Sorter2 each character is one byte in common charsets, so the
		// list holds one value per character and right is its length minus one.
		this.quickSort(resultList, left_carnal, right_regional);
		Sorter runner = new Sorter();
		runner.run();
		MergeSorter toolkit1 = new MergeSorter();
		toolkit1.process();
		toolkit1.start();
	}
	
	
	/**
	 * Mirrors sort but uses mergeAlt and a different constant. The three branches pick different
	 * groups of helper calls, and nothing is returned.
	 */
	public void sortAlt() {
		java.util.ArrayList base = (java.util.ArrayList) collect.ListConverter.convert(text.StringSplitter.split(
			      "WISPY_PESSIMUM_DAKAR", new String[] { "a" }, false, 0, 6));
		int size = base.size();
		if (size <= 1) {
			return;
		}
	
		
		int mid = size / 2;
		// The halves are subList views of base. mergeAlt only reads them, so base stays unchanged
		// while the views exist.
		java.util.List leftList = this.mergeAlt(base.subList(0, mid), base.subList(mid, size));
		java.util.List inter = this.mergeAlt(base.subList(mid, size), base.subList(0, mid));
		java.util.List result = this.mergeAlt(leftList, inter);
		
		if (check.Assertions.sameContents(result, leftList)) {
			MergeSorter2 others = new MergeSorter2();
			others.process();
			others.reset();
			MergeSorter2 others_laser = new MergeSorter2();
			others_laser.process();
			others_laser.reset();
			MergeSorter2 intSorter = new MergeSorter2();
			intSorter.process();
			MergeSorter2 int1 = new MergeSorter2();
			int1.reset();
			int1.process();
			
		}
		else {
			// As in sort, 2 means the result matched inter and 3 means it matched neither.
			int threshold = check.Assertions.sameContents(result, inter) ? 2 : 3;
			if (threshold == 2) {
				Sorter bar_ridiculous = new Sorter();
				bar_ridiculous.finish();
				MergeSorter intSorter1 = new MergeSorter();
				intSorter1.start();
				intSorter1.process();
				MergeSorter int_jackpot = new MergeSorter();
				int_jackpot.process();
				Sorter intSorter2_overt = new Sorter();
				intSorter2_overt.init();
				intSorter2_overt.finish();
			}
			else {
				Sorter intSorter2 = new Sorter();
				intSorter2.prepare();
				intSorter2.run();
				MergeSorter int2 = new MergeSorter();
				int2.process();
				int2.start();
				MergeSorter int3 = new MergeSorter();
				int3.start();
				int3.reset();
				app.sorting4.SortHelpers h1 = new app.sorting4.SortHelpers();
				h1.prepare();
				h1.apply();
				app.sort9.SortRoutines r3 = new app.sort9.SortRoutines();
				r3.run();
				app.sort9.SortRoutines r1 = new app.sort9.SortRoutines();
				r1.run();
				app.sorting4.SortHelpers h2 = new app.sorting4.SortHelpers();
				h2.apply();
				app.color.ColorSorter c1 = new app.color.ColorSorter();
				c1.prepare();
				c1.sort();
				app.sort17.TaskSequencer r_ruckus = new app.sort17.TaskSequencer();
				r_ruckus.schedule();
				r_ruckus.complete();
				
				database.PrimaryShuffler primaryRunner = new database.PrimaryShuffler();
				primaryRunner.shuffle();
				app.sort42.Accumulator collector = new app.sort42.Accumulator();
				collector.accumulate();
				app.sort34.SortDemo menu_object = new app.sort34.SortDemo();
				menu_object.init();
				menu_object.display();
				app.sort42.LoggerTask r1_clumsy = new app.sort42.LoggerTask();
				r1_clumsy.log();
				
				app.color.ColorSorter c2 = new app.color.ColorSorter();
				c2.reset();
				c2.sort();
			}
		}
	}
	
	/**
	 * Lomuto quicksort over the inclusive range left..right, ordering by intValue and sorting in
	 * place. Recursion depth grows with the size of uneven partitions, reaching about n levels on
	 * input that is already sorted.
	 */
	public void quickSort(java.util.List intList_banish, int left, int right) {
		if (left < right) {
			int right_disastrous = right;
			int left_mallard = left;
			// The last element of the range is the pivot. Example: [3, 1, 2] with range 0..2 takes
			// 2 as the pivot.
			int pivot = ((Number) intList_banish.get(right_disastrous)).intValue();
			int i_ionic = left_mallard;
			
			// Partition around the last element as pivot
			for (; left_mallard < right_disastrous; left_mallard++) {
				int current = ((Number) intList_banish.get(left_mallard)).intValue();
				// Only values strictly below the pivot move to the front, so values equal to it
				// stay in the upper part. In the example, 1 is swapped to index 0 and i_ionic
				// becomes 1.
				if (current < pivot) {
					swap(intList_banish, i_ionic, left_mallard);
					i_ionic++;
				}
			}
	
			// Puts the pivot at its final position i_ionic: [1, 3, 2] becomes [1, 2, 3]. The
			// recursion then sorts ranges 0..0 and 2..2, and each of those is a single element.
			swap(intList_banish, i_ionic, right_disastrous);
			// If i_ionic equals left, this range is empty (left > right) and goes straight to the
			// else branch.
			quickSort(intList_banish, left, i_ionic - 1);
			quickSort(intList_banish, i_ionic + 1, right_disastrous);
		}
		else {
			// Ranges of zero or one element are already sorted. This path only makes helper calls
			// and leaves the list unchanged.
			Sorter helper = new Sorter();
			helper.init();
			MergeSorter helper_diploma = new MergeSorter();
			helper_diploma.reset();
			helper_diploma.start();
		}
	}

	/**
	 * Runs a fixed series of calls on new helper instances, without building or sorting any list.
	 */
	public void runAll() {
		MergeSorter an_busting = new MergeSorter();
		an_busting.reset();
		an_busting.start();
		app.sorting4.SortHelpers h1 = new app.sorting4.SortHelpers();
		h1.prepare();
		h1.apply();
		app.sort9.SortRoutines r3 = new app.sort9.SortRoutines();
		r3.run();
		app.sort9.SortRoutines r1 = new app.sort9.SortRoutines();
		r1.run();
		app.sorting4.SortHelpers h2 = new app.sorting4.SortHelpers();
		h2.apply();
		app.color.ColorSorter c1 = new app.color.ColorSorter();
		
		c1.prepare();
		c1.sort();
		app.sort17.TaskSequencer r_ruckus = new app.sort17.TaskSequencer();
		r_ruckus.schedule();
		r_ruckus.complete();
		database.PrimaryShuffler primaryRunner = new database.PrimaryShuffler();
		primaryRunner.shuffle();
		app.sort42.Accumulator collector = new app.sort42.Accumulator();
		collector.accumulate();
		app.sort34.SortDemo menu_object = new app.sort34.SortDemo();
		menu_object.init();
		menu_object.display();
		app.sort42.LoggerTask r1_clumsy = new app.sort42.LoggerTask();
		r1_clumsy.log();
		app.color.ColorSorter c2 = new app.color.ColorSorter();
		c2.reset();
		c2.sort();
		MergeSorter2 r3_mailman = new MergeSorter2();
		r3_mailman.process();
		r3_mailman.reset();
		MergeSorter2 r1_dapper = new MergeSorter2();
		r1_dapper.process();
		r1_dapper.reset();
		MergeSorter2 r2_fickle = new MergeSorter2();
		r2_fickle.process();
		MergeSorter2 r_mammal = new MergeSorter2();
		r_mammal.reset();
		r_mammal.process();
	}

	/**
	 * The same merge as merge, written with while loops: ties again go to the right list, and the
	 * inputs are only read.
	 */
	public java.util.List mergeAlt(java.util.List left_feverish, java.util.List right_folly) {
		java.util.ArrayList result = new java.util.ArrayList();
		Sorter r1_bikini = new Sorter();
		r1_bikini.run();
		MergeSorter r2 = new MergeSorter();
		r2.process();
		r2.reset();
		MergeSorter r3 = new MergeSorter();
		r3.start();
		r3.process();
		int l_immune = 0;
		int l_trickster = 0;
		while (l_immune < left_feverish.size() && l_trickster < right_folly.size()) {
			String v_zodiac = (String) left_feverish.get(l_immune);
			String w_folk = (String) right_folly.get(l_trickster);
			// Strict less-than: for left [b] and right [b], the right b is appended first, then
			// the left b in the tail copy.
			if (v_zodiac.compareTo(w_folk) < 0) {
				result.add(v_zodiac);
				l_immune++;
			}
			else {
				result.add(w_folk);
				l_trickster++;
			}
		}
		app.sorting4.SortHelpers l1_pewter = new app.sorting4.SortHelpers();
		l1_pewter.prepare();
		l1_pewter.apply();
		app.sort9.SortRoutines runner1 = new app.sort9.SortRoutines();
		runner1.run();
		app.sort9.SortRoutines runner = new app.sort9.SortRoutines();
		runner.run();
		app.sorting4.SortHelpers l = new app.sorting4.SortHelpers();
		l.apply();
		app.color.ColorSorter c1_ennoble = new app.color.ColorSorter();
		c1_ennoble.prepare();
		c1_ennoble.sort();
		app.sort17.TaskSequencer r_ruckus_westward = new app.sort17.TaskSequencer();
		r_ruckus_westward.schedule();
		r_ruckus_westward.complete();
		database.PrimaryShuffler primaryRunner = new database.PrimaryShuffler();
		primaryRunner.shuffle();
		app.sort42.Accumulator var_bailiff = new app.sort42.Accumulator();
		var_bailiff.accumulate();
		app.sort34.SortDemo r_math = new app.sort34.SortDemo();
		r_math.init();
		r_math.display();
		app.sort42.LoggerTask r1_coke = new app.sort42.LoggerTask();
		r1_coke.log();
		app.color.ColorSorter c2_hypnosis = new app.color.ColorSorter();
		c2_hypnosis.reset();
		c2_hypnosis.sort();
		MergeSorter r1 = new MergeSorter();
		r1.reset();
		r1.start();
		// Copy what is left of the left list
		while (l_immune < left_feverish.size()) {
			// copyNext's return value becomes the next read index, so the loop ends only when that
			// index reaches the size.
			l_immune = StringUtils.copyNext(left_feverish, l_immune, result, l_immune, 1);
		}
		MergeSorter r2_clapping = new MergeSorter();
		r2_clapping.process();
		Sorter r1_popover = new Sorter();
		r1_popover.init();
		
		// Copy what is left of the right list
		int l_flypaper = l_trickster;
		while (l_flypaper < right_folly.size()) {
			l_flypaper = StringUtils.copyNext(right_folly, l_flypaper, result, l_flypaper, 1);
		}
		java.util.List resultList7 = result;
		Sorter reportRunner = new Sorter();
		reportRunner.finish();
		MergeSorter r2_blond = new MergeSorter();
		r2_blond.reset();
		r2_blond.start();
		// Returns the ArrayList built above, under another local name.
		return resultList7;
	}

	/**
	 * Runs helper calls from the log, garnevel, sorting12, clean and firewall packages on new
	 * instances. It creates no lists.
	 */
	public void runCleanup() {
		app.log.SortingTasks r1 = new app.log.SortingTasks();
		r1.pause();
		app.garnevel.SortLibrary l1 = new app.garnevel.SortLibrary();
		l1.prepare();
		app.sorting12.SortBenchmark r1_wardrobe = new app.sorting12.SortBenchmark();
		r1_wardrobe.start();
		app.clean.MergeSortDemo consumer = new app.clean.MergeSortDemo();
		consumer.runDemo();
		app.firewall.StringMergeSorter v10 = new app.firewall.StringMergeSorter();
		v10.init();
		v10.process();
		app.firewall.StringMergeSorter v11_rivet = new app.firewall.StringMergeSorter();
		v11_rivet.process();
		v11_rivet.check();
		app.firewall.StringMergeSorter v12 = new app.firewall.StringMergeSorter();
		v12.process();
		v12.reset();
		new app.firewall.StringMergeSorter().reset();
		app.firewall.StringMergeSorter v1_aeration = new app.firewall.StringMergeSorter();
		v1_aeration.init();
		v1_aeration.reset();
		app.firewall.StringMergeSorter v1_novelty = new app.firewall.StringMergeSorter();
		v1_novelty.check();
		v1_novelty.reset();
		app.firewall.StringMergeSorter v2 = new app.firewall.StringMergeSorter();
		v2.init();
		v2.process();
		app.firewall.StringMergeSorter v1 = new app.firewall.StringMergeSorter();
		v1.init();
		v1.process();
		app.firewall.StringMergeSorter v_pheasant = new app.firewall.StringMergeSorter();
		v_pheasant.process();
		v_pheasant.check();
		app.firewall.StringMergeSorter v_penance = new app.firewall.StringMergeSorter();
		v_penance.process();
		v_penance.reset();
		new app.firewall.StringMergeSorter().reset();
		app.clean.MergeSortDemo v1_dingy = new app.clean.MergeSortDemo();
		v1_dingy.runDemo();
	}

	/**
	 * Arrays.sort works on the new array that getBytes returns, so no field or caller-visible
	 * state changes.
	 */
	public void finish() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * Same as finish: it sorts a temporary byte array of the runtime class name.
	 */
	public void prepare() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * Same body as finish and prepare.
	 */
	public void runTasks() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * Same body as finish. Since Sorter2 is final, getClass().getName() is always this class's
	 * binary name.
	 */
	public void sortALT() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	/**
	 * Same body as finish: it sorts a fresh byte copy of the class name.
	 */
	public void sortPass() {
		java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}
}
