package adrt;

public class ADRTMetadata {

	/**
	 * FILE_IDS and FILE_NAMES are parallel arrays, so index i of one names the same file as index
	 * i of the other. For example, 5136 pairs with Util.java.
	 */
	public static int[] FILE_IDS = {40,5113,5114,5124,5125,5126,5128,5130,5131,5132,5133,5134,5135,5136};
	public static String[] FILE_NAMES = {"com/lib/ccteam/MainActivity.java","com/lib/ccteam/R.java","com/lib/ccteam/BuildConfig.java","android/support/v7/appcompat/R.java","android/support/fragment/R.java","android/support/compat/R.java","android/support/graphics/drawable/R.java","android/support/graphics/drawable/animated/R.java","android/support/coreui/R.java","android/support/coreutils/R.java","android/support/constraint/R.java","com/lib/ccteam/FileUtil.java","com/lib/ccteam/FloatingWidgetShowService.java","com/lib/ccteam/Util.java"};

	/**
	 * This data structure gives the files called by each file
	 */
	public static int[][] FILE_CALLED_FILES = new int[14][];
	/**
	 *  This data structure gives the files which may call each file
	 */
	public static int[][] FILE_CALLING_FILES = new int[14][];
	
}
