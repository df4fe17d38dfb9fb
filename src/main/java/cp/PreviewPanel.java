package cp;
public class PreviewPanel extends javax.swing.JPanel implements java.awt.event.ActionListener {
    public PreviewPanel(javax.swing.JColorChooser c) {}
    public void setTextBackground(java.awt.Color c) {}
    public java.awt.Color getTextBackground() { return null; }
    public java.awt.Color getTextForeground() { return null; }
    public boolean isSelected() { return false; }
    public void actionPerformed(java.awt.event.ActionEvent e) {}
}
