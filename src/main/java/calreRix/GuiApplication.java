package calreRix;

import syviVan.GlobalModel;

import dorsaVex.TestModelKerneSerialize;

/**
 * Main applikation klasse
 */
public class GuiApplication {
	/**
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {

		// opret testmodel
		TestModelKerneSerialize.danTestModel();

		// gem den via GlobalModel
		GlobalModel.save();
		
		// start med menuen
		MainFrame frame = new MainFrame();
		// The MainFrame constructor above calls GlobalModel.open(), so that open always runs after
		// the save.
		frame.setVisible(true);
	}
}
