package cp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Asks what to hide in the image: a text (tab 0), an image file (tab 1) or any file (tab 2), and
 * shows how many bytes fit in the image's n slots. On OK the data are in s and, for a file, its
 * name in fn.
 */
@SuppressWarnings("serial")
public class SteganodDlg extends javax.swing.JDialog {
    boolean Ok = false;
    byte[] s;
    String fn = "";
    int n; //slots of the image, set before showing
    private byte[] sCitra, sBerkas; //bytes of the chosen image and file

    public SteganodDlg(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        jTabbedPane1 = new JTabbedPane();
        jTextArea1 = new JTextArea(8, 36);
        lblCitra = new JLabel();
        btnCitra = new JButton();
        lblBerkas = new JLabel();
        btnBerkas = new JButton();
        lblKapasitas = new JLabel();
        btnOk = new JButton();
        btnBatal = new JButton();

        setTitle(bundle.getString("SEMBUNYIKANPESAN"));
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jTextArea1.setLineWrap(true);
        jTabbedPane1.addTab(bundle.getString("TEKS"), new JScrollPane(jTextArea1));

        lblCitra.setHorizontalAlignment(SwingConstants.CENTER);
        btnCitra.setText(bundle.getString("PILIH") + "...");
        btnCitra.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCitraActionPerformed(evt);
            }
        });
        jTabbedPane1.addTab(bundle.getString("CITRA"), panelPilih(lblCitra, btnCitra));

        lblBerkas.setHorizontalAlignment(SwingConstants.CENTER);
        btnBerkas.setText(bundle.getString("PILIH") + "...");
        btnBerkas.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBerkasActionPerformed(evt);
            }
        });
        jTabbedPane1.addTab(bundle.getString("BERKAS"), panelPilih(lblBerkas, btnBerkas));
        getContentPane().add(jTabbedPane1, BorderLayout.CENTER);

        btnOk.setText(bundle.getString("OK"));
        btnOk.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });
        btnBatal.setText(bundle.getString("BATAL"));
        btnBatal.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBatalActionPerformed(evt);
            }
        });
        JPanel tombol = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        tombol.add(btnOk);
        tombol.add(btnBatal);
        JPanel bawah = new JPanel(new BorderLayout());
        lblKapasitas.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 8, 0, 0));
        bawah.add(lblKapasitas, BorderLayout.CENTER);
        bawah.add(tombol, BorderLayout.EAST);
        getContentPane().add(bawah, BorderLayout.SOUTH);
        pack();
    }

    /** A tab with the chosen item in the middle and its choose button below. */
    private JPanel panelPilih(JLabel label, JButton button) {
        JPanel p = new JPanel(new BorderLayout());
        JPanel b = new JPanel(new FlowLayout(FlowLayout.CENTER));
        b.add(button);
        p.add(label, BorderLayout.CENTER);
        p.add(b, BorderLayout.SOUTH);
        return p;
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        lblKapasitas.setText(ResourceBundle.getBundle("cp/cp").getString("KAPASITAS") + ": "
                + NumberFormat.getInstance().format(Math.max(0, Menu.cari(n) - Stegano.HEADER)) + " "
                + ResourceBundle.getBundle("cp/cp").getString("BYTE"));
    }

    /** The file picked in Menu's chooser, or null. */
    private File pilih(String judul, boolean citra) {
        JFileChooser fc = Menu.jFC;
        fc.setDialogTitle(judul);
        fc.resetChoosableFileFilters();
        fc.setAcceptAllFileFilterUsed(true);
        if (citra) {
            ExtFileFilter filter = new ExtFileFilter();
            for (String e : new String[]{"jpg", "jpeg", "gif", "png", "bmp"}) {
                filter.addExtension(e);
            }
            filter.setDescription(ResourceBundle.getBundle("cp/cp").getString("TIPECITRA"));
            fc.setFileFilter(filter);
        }
        fc.setAccessory(new ImagePreviewer(fc));
        fc.setFileView(new FileIconView());
        if (fc.showDialog(this, ResourceBundle.getBundle("cp/cp").getString("BUKA")) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return fc.getSelectedFile();
    }

    private void btnCitraActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        File f = pilih(bundle.getString("BUKACITRA"), true);
        if (f == null) {
            return;
        }
        BufferedImage bi = Menu.loadImage(f.getPath());
        sCitra = null;
        try {
            if (bi != null) {
                sCitra = Menu.Image2Byte(bi, f.getName());
            }
        } catch (IOException ex) { //refused below like a file that is no image
        }
        if (sCitra == null) {
            lblCitra.setIcon(null);
            lblCitra.setText("");
            JOptionPane.showMessageDialog(this, bundle.getString("FORMATFILE") + f.getName() + bundle.getString("TIDAKDIDUKUNG"), bundle.getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        double r = Math.min(1.0, 96.0 / Math.max(bi.getWidth(), bi.getHeight()));
        lblCitra.setIcon(new ImageIcon(bi.getScaledInstance(Math.max(1, (int) (bi.getWidth() * r)), Math.max(1, (int) (bi.getHeight() * r)), Image.SCALE_SMOOTH)));
        lblCitra.setText(f.getName() + " (" + NumberFormat.getInstance().format(sCitra.length) + " " + bundle.getString("BYTE") + ")");
    }

    private void btnBerkasActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        File f = pilih(bundle.getString("BUKA"), false);
        if (f == null) {
            return;
        }
        try {
            sBerkas = Files.readAllBytes(f.toPath());
            fn = f.getName();
            lblBerkas.setText(fn + " (" + NumberFormat.getInstance().format(sBerkas.length) + " " + bundle.getString("BYTE") + ")");
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this, ex.getLocalizedMessage(), bundle.getString("KESALAHAN"), JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btnOkActionPerformed(java.awt.event.ActionEvent evt) {
        ResourceBundle bundle = ResourceBundle.getBundle("cp/cp");
        int tab = jTabbedPane1.getSelectedIndex();
        int header = Stegano.HEADER;
        if (tab == 0) {
            s = jTextArea1.getText().getBytes(); //the charset Menu's new String(ds) reads
        } else if (tab == 1) {
            s = sCitra;
        } else {
            s = sBerkas;
            header += 2 + fn.getBytes(StandardCharsets.UTF_8).length; //the name's length and bytes
        }
        if (s == null || s.length == 0) {
            JOptionPane.showMessageDialog(this, bundle.getString("PESANKOSONG"), bundle.getString("PERHATIAN"), JOptionPane.WARNING_MESSAGE);
        } else if (s.length > Menu.cari(n) - header) {
            JOptionPane.showMessageDialog(this, bundle.getString("PESANTERLALUBESAR"), bundle.getString("PERHATIAN"), JOptionPane.WARNING_MESSAGE);
        } else {
            Ok = true;
            setVisible(false);
        }
    }

    private void btnBatalActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    private JButton btnBatal;
    private JButton btnBerkas;
    private JButton btnCitra;
    private JButton btnOk;
    static JTabbedPane jTabbedPane1;
    private JTextArea jTextArea1;
    private JLabel lblBerkas;
    private JLabel lblCitra;
    private JLabel lblKapasitas;
}
