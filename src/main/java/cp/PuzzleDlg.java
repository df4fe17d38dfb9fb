package cp;

import java.awt.image.BufferedImage;
import java.util.Random;
import java.util.ResourceBundle;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Image > Puzzle: cuts bi into a grid of rows by columns equal tiles and puts every tile in
 * another place. The strips left over at the right and bottom, when the size does not divide,
 * stay where they are. Each change is shown on c (in c.klip when klip, else in c.img); OK puts
 * the result in bi, Cancel leaves the source there.
 */
@SuppressWarnings("serial")
public class PuzzleDlg extends javax.swing.JDialog {
    BufferedImage bi; //sumber, hasil setelah OK
    PCitra c;
    boolean klip; //hasil ke c.klip
    boolean Ok = false;
    private BufferedImage hasil;
    private final Random acak = new Random();

    public PuzzleDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        lbBaris = new JLabel(bundle.getString("BARIS"));
        spBaris = new JSpinner(new SpinnerNumberModel(3, 1, 20, 1));
        lbKolom = new JLabel(bundle.getString("KOLOM"));
        spKolom = new JSpinner(new SpinnerNumberModel(3, 1, 20, 1));
        btOk = new JButton(bundle.getString("OK"));
        btBatal = new JButton(bundle.getString("BATAL"));

        setTitle(bundle.getString("PUZZLECITRA"));
        spBaris.addChangeListener(this::spBarisStateChanged);
        spKolom.addChangeListener(this::spBarisStateChanged);
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowOpened(java.awt.event.WindowEvent evt) {
                spBarisStateChanged(null);
            }
        });
        btOk.addActionListener(this::btOkActionPerformed);
        btBatal.addActionListener(this::btBatalActionPerformed);
        getRootPane().setDefaultButton(btOk);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addGroup(layout.createSequentialGroup()
                        .addComponent(lbBaris).addComponent(spBaris, 60, 60, 60)
                        .addGap(15).addComponent(lbKolom).addComponent(spKolom, 60, 60, 60))
                .addGroup(layout.createSequentialGroup()
                        .addComponent(btOk).addComponent(btBatal)));
        layout.setVerticalGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(lbBaris).addComponent(spBaris).addComponent(lbKolom).addComponent(spKolom))
                .addGap(15)
                .addGroup(layout.createParallelGroup()
                        .addComponent(btOk).addComponent(btBatal)));
        layout.linkSize(btOk, btBatal);
        pack();
    }

    /** Shuffles the tiles again for the grid now chosen and shows the result. */
    private void spBarisStateChanged(javax.swing.event.ChangeEvent evt) {
        int w = bi.getWidth(), h = bi.getHeight();
        int baris = Math.min((Integer) spBaris.getValue(), h);
        int kolom = Math.min((Integer) spKolom.getValue(), w);
        int tw = w / kolom, th = h / baris, n = baris * kolom;
        // Sattolo's shuffle makes one cycle through all tiles, so none keeps its place.
        int[] urut = new int[n];
        for (int i = 0; i < n; i++) {
            urut[i] = i;
        }
        for (int i = n - 1; i > 0; i--) {
            int j = acak.nextInt(i);
            int t = urut[i];
            urut[i] = urut[j];
            urut[j] = t;
        }
        hasil = Menu.deepCopy(bi);
        for (int i = 0; i < n; i++) {
            int[] p = bi.getRGB(urut[i] % kolom * tw, urut[i] / kolom * th, tw, th, null, 0, tw);
            hasil.setRGB(i % kolom * tw, i / kolom * th, tw, th, p, 0, tw);
        }
        if (klip) {
            c.klip = hasil;
        } else {
            c.img = hasil;
        }
        c.repaint();
    }

    private void btOkActionPerformed(java.awt.event.ActionEvent evt) {
        bi = hasil;
        Ok = true;
        setVisible(false);
    }

    private void btBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btBatal;
    private JButton btOk;
    private JLabel lbBaris;
    private JLabel lbKolom;
    private JSpinner spBaris;
    private JSpinner spKolom;
}
