/*
 * Shows the image buffer img at a zoom step and edits it with the mouse, using the tool selected
 * by the integer tipe. The listeners registered in initComponents read tool options from static
 * widgets on Menu, DlgTeks and DlgArc and draw finished strokes straight into img. Work in
 * progress is kept in shared fields (selection, anchor, Awal, Akhir, ctrl1, ctrl2, klip), and
 * paintComponent draws it as a preview on top. formMouseMoved picks a cursor type from hit tests
 * on handles, and the press, drag and release handlers branch on that cursor, so the cursor acts
 * as the current drag mode. Undoq stores a snapshot in the ten-slot undos array and records an
 * edit in the UndoManager before a change, and undo and redo move snapshots between undos and
 * redos.
 */
package cp;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.undo.UndoManager;

/**
 * Tool codes as tipe is used below: 1 rectangle selection, 2 pencil, 3 eraser, 4 line, 5
 * rectangle, 6 ellipse, 7 crop, 8 text, 9 bucket fill, 10 colour picker, 11 quadratic curve, 12
 * cubic curve, 13 arc, 14 rounded rectangle and 15 oval selection. 0 means no tool, and the press
 * and drag handlers then return at once.
 */
@SuppressWarnings("serial")
public class PCitra extends JPanel {
    /**
     * Set to true by setUndoPoint. paintComponent enables the save button and save menu item only
     * while it is true.
     */
    boolean ubah = false;//gambar sudah diubah (belum disimpan)
    /**
     * Zoom step from 1 to 7, which paintComponent turns into ratio. The default of 4 gives 100%.
     */
    int sk = 4;		//ZOOM LEVEL FACTOR
    /**
     * Current box in image pixels, or null when nothing is selected. For shape tools it is the
     * shape's bounding box. For lines and curves paintComponent overwrites its size with the
     * distance between the endpoints.
     */
    Rectangle selection; //BATAS SELEKSI
    /**
     * Fixed corner for resizing. formMouseReleased moves it to the selection's top-left, and
     * formMouseDragged measures dx and dy from it.
     */
    Point anchor; //TITIK ANCHOR SELEKSI
    /**
     * Screen-to-image scale, recomputed on every paint. Each mouse handler divides event
     * coordinates by it, so at sk 5 (ratio 2) a click at screen (100, 60) lands on pixel (50, 30).
     */
    double ratio = 1; //FAKTOR Z00M
    /**
     * Holds one of three things. For the pencil and eraser it is the previous stroke point. When
     * moving a selection it is the offset from the mouse to the selection corner. When moving a
     * line or curve it is the last mouse position.
     */
    int preX; //comparison mouse dragged
    int preY; //comparison mouse dragged
    /**
     * True while a lifted selection is being moved or resized. paintComponent draws klip only
     * while this is true, and the bucket drag clears it.
     */
    boolean drag = false; //selection dragged?
    /**
     * True from the start of a fresh selection until its first move or resize. That first move or
     * resize paints the source area in the back colour and clears this flag. Release lifts pixels
     * into klip only while it is true, so moving an already lifted selection does not copy it
     * again.
     */
    boolean awal = false; //clear when selection started dragged
    /**
     * Receives a URCitra edit from each Undoq call. undo and redo call its undo and redo alongside
     * the snapshot arrays, so both must stay in step or UndoManager throws CannotUndoException or
     * CannotRedoException.
     */
    UndoManager um = new UndoManager();
    /**
     * Capacity of both snapshot arrays. Index 0 is always the newest, and the oldest entry falls
     * off the end when a new one is pushed.
     */
    int undoHistoryLength = 10; //MAKSIMUM UNDO
    BufferedImage undos[] = new BufferedImage[undoHistoryLength];
    BufferedImage redos[] = new BufferedImage[undoHistoryLength];
    /**
     * Which tool is active (see the code list on the class). Almost every branch in the painting
     * and mouse handlers keys on this value.
     */
    int tipe = 0; //TIPE TOOL
    /**
     * Start and end points of the line, curve or shape being made. Awal is null when nothing is in
     * progress. After a press both names refer to the same Point object, until a crosshair drag
     * gives Akhir a new Point.
     */
    Point Akhir, Awal;
    //URUSAN TEKS
    //---------------------------------------------
    String txt = "CrypPic";
    int styleChoice = 0;
    int sizeChoice = 12;
    /**
     * Arc start angle and extent in degrees plus the Arc2D closure type, passed straight to
     * Arc2D.Double. They are reset to 90, 90 and OPEN whenever a new selection starts.
     */
    int sarc1 = 90, sarc2 = 90, iarc = Arc2D.OPEN;
    AttributedString as;
    Color warna;
    /**
     * Selection size after clipping at the last release, reused by the edge and corner resize
     * cases. For example, a NW drag uses width w - dx.
     */
    int h = 0, w = 0;
    //---------------------------------------------
    Point ctrl1 = new Point(), ctrl2 = new Point(); // kurva beziet
    public BufferedImage bi; //URUSAN PREVIEW
    /**
     * The canvas. All committed drawing goes into it, and crop, undo and redo replace the
     * reference with another image.
     */
    public BufferedImage img; //buffered image canvas pencitraan
    /**
     * Pixels lifted from the selection on release. They are drawn scaled to the current selection
     * while dragging and stamped into img on the next crosshair press, after which this is set
     * back to null.
     */
    public BufferedImage klip; //clipboard
    boolean bklip; //jika salin atau potong
    Shape s; //Shape seleksi
    int tklip;

    /**
     * img stays null until it is assigned from outside, and paintComponent draws nothing at all
     * while it is null.
     */
    public PCitra() {
        initComponents();

    }

    /**
     * Draws img scaled by ratio, then switches the Graphics into image coordinates and overlays
     * the in-progress line, curve, shape, text, floating clip, selection outline and handles. It
     * also refreshes status labels and the save controls on Menu.
     */
    @Override
    protected void paintComponent(Graphics g) {
        // With no image even super.paintComponent is skipped, so the background is not cleared.
        if (img != null) {
            super.paintComponent(g);

            int wi = img.getWidth();
            int hi = img.getHeight();
            //SET ZOOM FACTOR----------------------------
            switch (sk) {
                // Steps 1 to 7 map to 25%, 50%, 75%, 100%, 200%, 400% and 800%. Any other value
                // keeps the ratio from the previous paint.
                case 1:
                    ratio = 1 / 4.0;
                    break;
                case 2:
                    ratio = 1 / 2.0;
                    break;
                case 3:
                    ratio = 3 / 4.0;
                    break;
                case 4:
                    ratio = 1;
                    break;
                case 5:
                    ratio = 2;
                    break;
                case 6:
                    ratio = 4;
                    break;
                case 7:
                    ratio = 8;
                    break;
                default:
                    break;
            }
            //----------------------------------------------
            //SCALED PREVIEW-------------------------------------------------------------------------------------------
            setPreferredSize(new Dimension((int) (wi * ratio), (int) (hi * ratio)));
            // The preferred size set just above follows the zoomed image, so a 640x480 image at
            // ratio 0.5 asks for 320x240.
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            // The same scale is used twice: once to draw the image, then applied to g2d itself.
            // All overlay coordinates below are therefore image pixels, like the mouse handlers'
            // fields.
            AffineTransform at = AffineTransform.getTranslateInstance(0, 0);
            at.scale(ratio, ratio);
            g2d.drawRenderedImage(img, at);
            g2d.transform(at);//-----------------------------------------------------------------------------------
            // Fore colour by default. The shape block below relies on this when the fill mode
            // leaves the colour unchanged.
            g2d.setColor(Menu.PFore.getBackground());
            float op = 0;
            //Garis ,bentuk, kurva Beziet-------------------------------------------------------------------//
            if (tipe == 4 && Awal != null) {

                // Opacity slider 0 to 100 becomes an alpha of 0.0 to 1.0, so 60 gives 0.6 on every
                // preview element drawn after this.
                op = Menu.jsO.getValue() / (float) 100;
                Composite c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                g2d.setComposite(c);
                // Line width is the combo index plus one, so the first entry gives a 1 pixel
                // stroke.
                int tbl = Menu.cmbTebal.getSelectedIndex() + 1;
                g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                // The line appears only once the endpoints are at least 8 pixels apart on either
                // axis. formMousePressed uses the same test to decide whether there is a line to
                // commit.
                if (Math.abs(Awal.x - Akhir.x) >= 8 || Math.abs(Awal.y - Akhir.y) >= 8) {
                    Line2D l = new Line2D.Double(Awal.x, Awal.y, Akhir.x, Akhir.y);
                    g2d.setColor(Color.BLACK);
                    Stroke ss = new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0, new float[]{4, 4}, 0);
                    // First draws a black band using a CompositeStroke made from a round stroke 5
                    // pixels wider and the dashed stroke. The line is then redrawn on top at tool
                    // width in the fore colour.
                    g2d.setStroke(new CompositeStroke(new BasicStroke(tbl + 5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND), ss));
                    g2d.fill(l);
                    g2d.draw(l);
                    g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                    g2d.setColor(Menu.PFore.getBackground());
                    g2d.draw(l);
                }

            } else if ((tipe == 11 || tipe == 12) && Awal != null) {
                // Curve preview with the same opacity and 8 pixel threshold as the line branch.
                op = Menu.jsO.getValue() / (float) 100;
                Composite c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                g2d.setComposite(c);
                int tbl = Menu.cmbTebal.getSelectedIndex() + 1;
                g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                if (Math.abs(Awal.x - Akhir.x) >= 8 || Math.abs(Awal.y - Akhir.y) >= 8) {

                    g2d.setColor(Color.BLACK);
                    Stroke ss = new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0, new float[]{4, 4}, 0);
                    g2d.setStroke(ss);
                    // Dashed guide lines join each endpoint to its control point: Awal to ctrl1,
                    // then Akhir to ctrl1 for quadratic curves or to ctrl2 for cubic ones.
                    Line2D l = new Line2D.Double(Awal.x, Awal.y, ctrl1.x, ctrl1.y);
                    g2d.fill(l);
                    g2d.draw(l);
                    Shape sp1;
                    if (tipe == 11) {
                        QuadCurve2D q = new QuadCurve2D.Double(Awal.x, Awal.y, ctrl1.x, ctrl1.y, Akhir.x, Akhir.y);
                        l = new Line2D.Double(Akhir.x, Akhir.y, ctrl1.x, ctrl1.y);
                        sp1 = q;
                    } else {
                        CubicCurve2D q = new CubicCurve2D.Double(Awal.x, Awal.y, ctrl1.x, ctrl1.y, ctrl2.x, ctrl2.y, Akhir.x, Akhir.y);
                        l = new Line2D.Double(Akhir.x, Akhir.y, ctrl2.x, ctrl2.y);
                        sp1 = q;
                    }
                    g2d.fill(l);
                    g2d.draw(l);
                    CompositeStroke cs = new CompositeStroke(new BasicStroke(tbl + 5.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND), ss);
                    g2d.setStroke(cs);
                    // The widened stroke outline is filled in black, then the curve is drawn again
                    // at tool width in the fore colour.
                    Shape sp2 = cs.createStrokedShape(sp1);
                    g2d.fill(sp2);
                    g2d.draw(sp1);
                    g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                    g2d.setColor(Menu.PFore.getBackground());
                    g2d.draw(sp1);
                }
            } else if ((tipe == 5 || tipe == 14 || tipe == 6 || tipe == 13) && Awal != null && selection != null) {
                //TIPE 5,6,13,14 adalah Bentuk/Shape

                op = Menu.jsO.getValue() / (float) 100;
                // Shape tools 5, 6, 13 and 14 preview inside selection, which the crosshair drag
                // grew by tbl so the stroke fits.
                Composite c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                g2d.setComposite(c);
                int tbl = Menu.cmbTebal.getSelectedIndex() + 1;
                Stroke ss;
                // The rectangle tool keeps the default square caps and mitre joins. The other
                // shapes use round ones.
                if (tipe == 5) {
                    ss = new java.awt.BasicStroke(tbl);
                } else {
                    ss = new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND);
                }
                g2d.setStroke(ss);

                Shape s1, s2;
                if (tipe == 6) {
                    // s1, the outline, is inset by tbl/2 + 2 and s2, the fill, by tbl + 1. For
                    // selection (10, 10, 100, 60) with tbl 4, s1 is (14, 14, 93, 53) and s2 is
                    // (15, 15, 90, 50).
                    s1 = new Ellipse2D.Double(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3);
                    s2 = new Ellipse2D.Double(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2);
                } else if (tipe == 13) {
                    s1 = new Arc2D.Double(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3, sarc1, sarc2, iarc);
                    s2 = new Arc2D.Double(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2, sarc1, sarc2, iarc);
                } else if (tipe == 14) {
                    s1 = new RoundRectangle2D.Double(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3, 8, 8);
                    s2 = new RoundRectangle2D.Double(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2, 8, 8);
                } else {
                    s1 = new Rectangle(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3);
                    s2 = new Rectangle(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2);
                }

                // tbFill3 fills s2 in the back colour and then outlines s1 in the same colour.
                // tbFill2 fills in the back colour and outlines in the fore colour. tbFill1, or no
                // button selected, outlines in the fore colour only.
                if (Menu.tbFill3.isSelected()) {//FILL
                    // An open arc has no interior, so it gets no fill and keeps the fore colour
                    // set earlier.
                    if (tipe != 13 || iarc != Arc2D.OPEN) {
                        g2d.setColor(Menu.PBack.getBackground());
                        g2d.fill(s2);
                    }
                } else if (Menu.tbFill2.isSelected()) {//FILL WITH OUTLINE
                    if (tipe != 13 || iarc != Arc2D.OPEN) {
                        g2d.setColor(Menu.PBack.getBackground());
                        g2d.fill(s2);
                        g2d.setColor(Menu.PFore.getBackground());
                    }
                } else if (Menu.tbFill1.isSelected()) {//OUTLINE
                    g2d.setColor(Menu.PFore.getBackground());
                }

                g2d.draw(s1);

            }

            // Everything below is the selection overlay, drawn for any tool while selection
            // exists.
            if (selection != null) {

                if (!selection.isEmpty()) {
                    Menu.KlipTxt.setText(String.valueOf(selection.width) + "x " + String.valueOf(selection.height));

                    // While a clip lifted by tool 1 or 15 is being dragged, it is scaled to the
                    // current selection size and drawn at slider opacity. The composite is then
                    // set back to opaque so the outline and handles stay solid.
                    if (drag && klip != null && (tipe == 1 || tipe == 15)) {
                        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                                RenderingHints.VALUE_INTERPOLATION_BICUBIC);
                        op = Menu.jsO.getValue() / (float) 100;
                        // A new scaled copy is built on every paint. resize needs the selection to
                        // be non-empty, which the isEmpty test above ensures.
                        BufferedImage bis = resize(klip, selection.width, selection.height);
                        Composite co = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                        g2d.setComposite(co);
                        g2d.drawImage(bis, selection.x, selection.y, null);
                        co = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
                        g2d.setComposite(co);
                    }

                } else {
                    Menu.KlipTxt.setText("");
                }

                //Selection outline
                Stroke stroke = new BasicStroke(1.0f,
                        BasicStroke.CAP_ROUND,
                        BasicStroke.JOIN_ROUND,
                        0,
                        new float[]{4, 4},
                        0);
                g2d.setStroke(stroke);
                g2d.setColor(Color.black);
                // Lines and curves in progress get endpoint markers instead of the rectangle. The
                // oval selection tool draws its ellipse inside the rectangle outline.
                if (!((tipe == 4 || tipe == 11 || tipe == 12) && Awal != null)) { //abaikan jika tipe 4,11,12
                    if (tipe == 15) {  //lingkaran batas seleksi
                        g2d.drawOval(selection.x, selection.y, selection.width, selection.height);
                    }
                    g2d.draw(selection);//batas seleksi
                } else {

                    // Markers are 4 pixel dots ringed in black: white for the start point, yellow
                    // for the end point and white for the control points. formMouseMoved hit-tests
                    // the same 4 pixel circles.
                    if ((Math.abs(Awal.x - Akhir.x) >= 8 || Math.abs(Awal.y - Akhir.y) >= 8)) {//3 markah di setiap selesai membuat garis/kurva
                        g2d.setStroke(new java.awt.BasicStroke(1, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                        g2d.setColor(Color.white);
                        g2d.fillOval(Awal.x - 2, Awal.y - 2, 4, 4);
                        g2d.setColor(Color.yellow);
                        g2d.fillOval(Akhir.x - 2, Akhir.y - 2, 4, 4);
                        if (tipe == 11 || tipe == 12) {
                            g2d.setColor(Color.white);
                            g2d.fillOval(ctrl1.x - 2, ctrl1.y - 2, 4, 4);
                            if (tipe == 12) {
                                g2d.fillOval(ctrl2.x - 2, ctrl2.y - 2, 4, 4);
                            }
                        }
                        g2d.setColor(Color.black);
                        g2d.drawOval(Awal.x - 2, Awal.y - 2, 4, 4);//markah

                        g2d.drawOval(Akhir.x - 2, Akhir.y - 2, 4, 4);
                        if (tipe == 11 || tipe == 12) {
                            g2d.drawOval(ctrl1.x - 2, ctrl1.y - 2, 4, 4);
                            if (tipe == 12) {
                                g2d.drawOval(ctrl2.x - 2, ctrl2.y - 2, 4, 4);
                            }
                        }

                    }

                }
				//8 ARROW drawn to selection

                g2d.setStroke(new java.awt.BasicStroke(1, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                // Eight 4x4 handles sit just outside the corners and edge midpoints, and only for
                // tools 1, 5, 6, 8, 13 and 15. formMouseMoved builds the same rectangles for
                // cursor hit tests, so a change to one set must be matched in the other.
                if (tipe == 1 || tipe == 5 || tipe == 6 || tipe == 8 || tipe == 13 || tipe == 15) {

                    g2d.setColor(Color.white);
                    g2d.fillRect(selection.x - 4, selection.y - 4, 4, 4);
                    g2d.fillRect(selection.x + selection.width / 2 - 2, selection.y - 4, 4, 4);
                    g2d.fillRect(selection.x - 4, selection.y + selection.height, 4, 4);
                    g2d.fillRect(selection.x - 4, selection.y + selection.height / 2 - 2, 4, 4);
                    g2d.fillRect(selection.x + selection.width, selection.y - 4, 4, 4);
                    g2d.fillRect(selection.x + selection.width, selection.y + selection.height / 2 - 2, 4, 4);
                    g2d.fillRect(selection.x + selection.width, selection.y + selection.height, 4, 4);
                    g2d.fillRect(selection.x + selection.width / 2 - 2, selection.y + selection.height, 4, 4);

                    g2d.setColor(Color.black);
                    g2d.drawRect(selection.x - 4, selection.y - 4, 4, 4);
                    g2d.drawRect(selection.x + selection.width / 2 - 2, selection.y - 4, 4, 4);
                    g2d.drawRect(selection.x - 4, selection.y + selection.height, 4, 4);
                    g2d.drawRect(selection.x - 4, selection.y + selection.height / 2 - 2, 4, 4);
                    g2d.drawRect(selection.x + selection.width, selection.y - 4, 4, 4);
                    g2d.drawRect(selection.x + selection.width, selection.y + selection.height / 2 - 2, 4, 4);
                    g2d.drawRect(selection.x + selection.width, selection.y + selection.height, 4, 4);
                    g2d.drawRect(selection.x + selection.width / 2 - 2, selection.y + selection.height, 4, 4);

                }

				//menghilangkan persegi selepas lukis garis dan kurva----------------------
                if ((tipe == 4 || tipe == 11 || tipe == 12) && Awal != null) {
                    // For lines and curves the selection size is overwritten with the endpoint
                    // distance. The label then shows the line's extent, and the under-8 test below
                    // blanks it for short lines.
                    selection.width = Math.abs(Awal.x - Akhir.x);
                    selection.height = Math.abs(Awal.y - Akhir.y);
                }//--------------------------------------------------------------------------
                // The label is blank only when both sides are under 8. Otherwise it reads like
                // "120x45".
                if (selection.width < 8 && selection.height < 8) {
                    Menu.KlipTxt.setText("");
                } else {
                    Menu.KlipTxt.setText(String.valueOf(selection.width) + "x" + String.valueOf(selection.height));
                }
                // Text preview. It lays out and clips the text exactly as the commit in
                // formMousePressed does, so what is shown is what gets drawn.
                if (tipe == 8) {//teks
                    txt = DlgTeks.tpTeks.getText();

                    g2d.setColor(Menu.PFore.getBackground());
                    DlgTeks.tpTeks.setForeground(Menu.PFore.getBackground());
                    g2d.setFont(getFont());

                    // The clip box starts at the clamped corner and is cut at the right and bottom
                    // image edges. On a 200 pixel wide image, a selection at x 150 with width 100
                    // gives wi 50.
                    int x = Math.max(selection.x, 0);
                    int y = Math.max(0, selection.y);
                    wi = Math.min(selection.width, img.getWidth() - selection.x);
                    hi = Math.min(selection.height, img.getHeight() - selection.y);

                    Font huruf = getFont();

                    // AttributedString.addAttribute throws IllegalArgumentException on zero-length
                    // text, so an empty entry is laid out as one space.
                    if (txt.isEmpty()) {
                        txt = " ";
                    }

                    as = new AttributedString(txt);
                    // The font comes from the panel's getFont. DlgTeks changes reach the output
                    // only through that font.
                    as.addAttribute(TextAttribute.FONT, huruf);
                    // Underline is set on the rendered string and also written back into the
                    // dialog's styled document, so the editor matches the canvas.
                    if (DlgTeks.tbGarisBawah.isSelected()) {
                        as.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, 0, txt.length());
                        SimpleAttributeSet attributes =
                                new SimpleAttributeSet();

                        StyleConstants.setUnderline(attributes, true);
                        StyledDocument document = DlgTeks.tpTeks.getStyledDocument();

                        document.setCharacterAttributes(0, txt.length(),
                                attributes, true);
                        DlgTeks.tpTeks.setStyledDocument(document);
                    }
                    // LineBreakMeasurer wraps to wi. Each line moves y down by its ascent to reach
                    // the baseline, then by descent plus leading. With ascent 12, descent 3 and
                    // leading 1, baselines fall at y+12, y+28 and so on.
                    FontRenderContext frc = g2d.getFontRenderContext();
                    AttributedCharacterIterator aci = as.getIterator();
                    LineBreakMeasurer lbm = new LineBreakMeasurer(aci, frc);

                    // Text that runs past the bottom of the box is still laid out, but the clip
                    // hides it.
                    g2d.clipRect(x, y, wi, hi);

                    op = Menu.jsO.getValue() / (float) 100;
                    Composite c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                    g2d.setComposite(c);

                    while (lbm.getPosition() < aci.getEndIndex()) {
                        TextLayout textLayout = lbm.nextLayout(wi);
                        y += textLayout.getAscent();
                        textLayout.draw(g2d, selection.x, y);
                        y += textLayout.getDescent() + textLayout.getLeading();
                    }

                }

            } else {
                Menu.KlipTxt.setText("");
            }

            //Status belum disimpan / sudah disimpan----------------------------------------
            if (!ubah) {
                // Saving is offered only after some change has set ubah.
                Menu.btnSimpan.setEnabled(false);
                Menu.MenuSimpan.setEnabled(false);
            } else {
                Menu.btnSimpan.setEnabled(true);
                Menu.MenuSimpan.setEnabled(true);
            }
            //------------------------------------------------------------------------------

            Menu.jLabelResolusi.setText(String.valueOf(img.getWidth()) + " x " + String.valueOf(img.getHeight()));
            // Status label matching the zoom step, for example "200%" at sk 5. An unknown step
            // leaves the old text.
            switch (sk) {
                case 1:
                    Menu.jLabelPersen.setText("25%");
                    break;
                case 2:
                    Menu.jLabelPersen.setText("50%");
                    break;
                case 3:
                    Menu.jLabelPersen.setText("75%");
                    break;
                case 4:
                    Menu.jLabelPersen.setText("100%");
                    break;
                case 5:
                    Menu.jLabelPersen.setText("200%");
                    break;
                case 6:
                    Menu.jLabelPersen.setText("400%");
                    break;
                case 7:
                    Menu.jLabelPersen.setText("800%");
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Sets the crosshair cursor and a 320x240 preferred size, forwards the wheel, press, release,
     * drag and move events to the form* handlers, and gives the panel a GroupLayout with
     * stretchable 320 by 310 gaps.
     */
    private void initComponents() {

        setCursor(new Cursor(java.awt.Cursor.CROSSHAIR_CURSOR));
        setPreferredSize(new java.awt.Dimension(320, 240));
        // The wheel only reaches formMouseWheelMoved, which leaves the zoom step unchanged.
        addMouseWheelListener(new java.awt.event.MouseWheelListener() {
            @Override
            public void mouseWheelMoved(java.awt.event.MouseWheelEvent evt) {
                formMouseWheelMoved(evt);
            }
        });
        // Only press and release are handled. Clicks are seen through getClickCount in
        // formMousePressed.
        addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                formMouseReleased(evt);
            }
        });
        // Drag edits the image or selection. Move only picks the cursor, which the next press
        // reads as the mode.
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                formMouseDragged(evt);
            }

            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                formMouseMoved(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 320, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 310, Short.MAX_VALUE));

    }
    /**
     * Moves every snapshot one slot toward the end, which drops the one at index 9, and stores
     * Menu.deepCopy(img) at index 0. After ten calls the next one discards the oldest. Also marks
     * the image as changed.
     */
    public void setUndoPoint() {
        //Undo Point urus Undo History
        for (int i = undos.length - 2; i >= 0; i--) {
            undos[i + 1] = undos[i];
        }
        undos[0] = Menu.deepCopy(img);
        ubah = true;
        //----------------------------------------------------------------

    }
    /**
     * Pops index 0 by shifting every entry one slot forward and nulling the last slot. undo calls
     * it after taking undos[0].
     */
    public void removeUndoPoint() {
        for (int i = 0; i < undos.length - 1; i++) {
            undos[i] = undos[i + 1];
        }
        undos[undos.length - 1] = null;
    }


    /**
     * Clears any line or shape in progress so its preview disappears, even when no snapshot
     * exists. Otherwise pushes the current image onto redos, shows undos[0], pops it and steps the
     * UndoManager back.
     */
    public void undo() {
        //batalkan garis/bentuk yang sedang diedit
        if (tipe == 5 || tipe == 6 || tipe == 13 && klip != null) {
            Awal = null;
        }
        if (tipe == 4 || tipe == 11 || tipe == 12) {
            Awal = null;
        }
        //-----------------------------------------
        if (undos[0] == null) {
            return;
        }
        for (int i = redos.length - 2; i >= 0; i--) {
            redos[i + 1] = redos[i];
        }
        // The current image goes to redos before img is replaced, so redo can bring it back.
        redos[0] = Menu.deepCopy(img);
        // img now refers to the snapshot object itself. Later drawing writes into it, and it is no
        // longer held in undos.
        img = undos[0];
        removeUndoPoint();
        um.undo();
        repaint();
    }
    /**
     * Shows the newest snapshot without removing it from undos and without touching redos.
     */
    public void reset() {//inisialisasi
        img = undos[0];
        repaint();
    }
    /**
     * Does nothing when redos is empty. Otherwise setUndoPoint runs first so the current image
     * becomes undoable, then img becomes redos[0] and the redo array shifts forward.
     */
    public void redo() {
        if (redos[0] == null) {
            return;
        }
        setUndoPoint();
        img = redos[0];
        for (int i = 0; i < redos.length - 1; i++) {
            redos[i] = redos[i + 1];
        }
        redos[redos.length - 1] = null;
        um.redo();
        repaint();
    }


    /**
     * Breadth-first fill over the 4 neighbours of each pixel. Any pixel whose red, green and blue
     * equal targetColor's (alpha is ignored) gets replacementColor. Each recoloured pixel stops
     * matching, which ends the fill. If the two colours had equal RGB the fill would never end, so
     * the bucket branch in formMousePressed calls this only when they differ.
     */
    void Floodfill(int x, int y, Color targetColor, Color replacementColor) {
        //BFS UNTUK FLOODFILL
        //-----------------------------------------------------------------------------------------
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Points may be queued twice or fall outside the image. Each one is checked again when it
        // is taken off the queue, so extra entries cost only time.
        LinkedList<Point> queue = new LinkedList<Point>();
        queue.add(new Point(x, y));
        while (!queue.isEmpty()) {
            Point p = queue.remove();
            if (p.x < 0 || p.x >= img.getWidth() || p.y < 0 || p.y >= img.getHeight()) {
                continue;
            }

            Color c = new Color(img.getRGB(p.x, p.y));
            if (c.getRed() == targetColor.getRed()
                    && c.getGreen() == targetColor.getGreen()
                    && c.getBlue() == targetColor.getBlue()) {
                // The pixel is recoloured before its neighbours are queued, so later visits see it
                // no longer matching and do not spread from it again.
                img.setRGB(p.x, p.y, replacementColor.getRGB());
                queue.add(new Point(p.x + 1, p.y));
                queue.add(new Point(p.x - 1, p.y));
                queue.add(new Point(p.x, p.y + 1));
                queue.add(new Point(p.x, p.y - 1));
            }
        }
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        //--------------------------------------------------------------------------------------------
    }
    /**
     * Called before every edit. It stores the snapshot, adds a URCitra edit to the UndoManager,
     * then sets the undo and redo menu items from what the manager reports.
     */
    public void Undoq() { //save to undo manager
        setUndoPoint();
        um.undoableEditHappened(new UndoableEditEvent(this, new URCitra()));
        Menu.MenuUndo.setEnabled(um.canUndo());
        Menu.MenuRedo.setEnabled(um.canRedo());
    }

    /**
     * Starts or commits an edit, dispatching first on tipe and then on the cursor type chosen by
     * formMouseMoved. A crosshair press commits pending shapes, text or a floating clip into img
     * and starts a new selection. A press on a handle or inside the selection prepares a move or
     * resize.
     */
    private void formMousePressed(java.awt.event.MouseEvent evt) {
        if (tipe == 0) return; //tanpa tool? keluar
        int x = evt.getX();
        int y = evt.getY();
        // Compound division on an int narrows the double result by truncation. At ratio 0.25 a
        // click at x 37 becomes pixel 148.
        x /= ratio; //ke koordinat gambar
        y /= ratio;
        // Same width rule as the preview: combo index plus one.
        int tbl = Menu.cmbTebal.getSelectedIndex() + 1;


        // Drawing through this Graphics writes straight into img's pixels. Only the branches that
        // call Undoq before it can be undone.
        Graphics2D g2d = (Graphics2D) img.getGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);

        // The bucket acts only on a pixel inside the image whose RGB differs from the fore colour.
        // That check is what keeps Floodfill from looping.
        if (tipe == 9) {//if bucket tool
            if (x > -1 && y > -1 && x < img.getWidth() && y < img.getHeight()) {
                Color c = new Color(img.getRGB(x, y));
                if (c.getRed() != Menu.PFore.getBackground().getRed()
                        || c.getGreen() != Menu.PFore.getBackground().getGreen()
                        || c.getBlue() != Menu.PFore.getBackground().getBlue()) {
                    Undoq();
                    Floodfill(x, y, c, Menu.PFore.getBackground());
                    img.flush();
                }
            }
            return;
        } else if (tipe == 10) {//ambil warna
            if (x > -1 && y > -1 && x < img.getWidth() && y < img.getHeight()) {
                Menu.PFore.setBackground(new Color(img.getRGB(x, y)));
            }
            return;
        } else if (tipe == 2) {//if pensil
            Undoq();
            Akhir = evt.getPoint();
            Akhir.setLocation(x, y);
            g2d.setColor(Menu.PFore.getBackground());
            g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
            g2d.fillOval(Akhir.x - (tbl + 1) / 2, Akhir.y - (tbl + 1) / 2, tbl + 1, tbl + 1);
            preX = Akhir.x;
            preY = Akhir.y;
            return;
        } else if (tipe == 3) {//eraser
            Undoq();
            Akhir = evt.getPoint();
            Akhir.setLocation(x, y);
            g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
            g2d.fillOval(Akhir.x - (tbl + 1) / 2, Akhir.y - (tbl + 1) / 2, tbl + 1, tbl + 1);
            preX = Akhir.x;
            preY = Akhir.y;
            return;
        } else if (tipe == 4 || tipe == 11 || tipe == 12) {//line/Kurva Beziet
            if (getCursor().getType() == Cursor.CROSSHAIR_CURSOR) {


                // Commits only if a previous line exists and passes the same 8 pixel test the
                // preview uses, so a bare click commits nothing.
                if (x > -1 && y > -1 && x < img.getWidth() + 1 && y < img.getHeight() + 1 && Awal != null && Akhir != null && (Math.abs(Awal.x - Akhir.x) >= 8 || Math.abs(Awal.y - Akhir.y) >= 8)) {

                    Undoq();

                    float op = Menu.jsO.getValue() / (float) 100;
                    Composite c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                    g2d.setComposite(c);
                    if (tipe == 4) {
                        g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                        Line2D l = new Line2D.Double(Awal.x, Awal.y, Akhir.x, Akhir.y);
                        g2d.setColor(Color.BLACK);
                        g2d.setColor(Menu.PFore.getBackground());
                        g2d.draw(l);
                    } else if (tipe == 11 || tipe == 12) {
                        g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                        // The curve is drawn twice with the same stroke, and the second draw in
                        // the fore colour is what remains.
                        g2d.setColor(Color.BLACK);
                        Shape sp1;
                        if (tipe == 11) {
                            QuadCurve2D q = new QuadCurve2D.Double(Awal.x, Awal.y, ctrl1.x, ctrl1.y, Akhir.x, Akhir.y);
                            sp1 = q;
                        } else {
                            CubicCurve2D q = new CubicCurve2D.Double(Awal.x, Awal.y, ctrl1.x, ctrl1.y, ctrl2.x, ctrl2.y, Akhir.x, Akhir.y);
                            sp1 = q;
                        }

                        g2d.draw(sp1);
                        g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
                        g2d.setColor(Menu.PFore.getBackground());
                        g2d.draw(sp1);

                    }
                }

            } else if (getCursor().getType() == Cursor.MOVE_CURSOR) {
                preX = x;
                preY = y;
                return;


            } else if (getCursor().getType() == Cursor.NW_RESIZE_CURSOR || getCursor().getType() == Cursor.NE_RESIZE_CURSOR || getCursor().getType() == Cursor.SW_RESIZE_CURSOR || getCursor().getType() == Cursor.SE_RESIZE_CURSOR) {
                return;
            }
        }
        // The new point becomes both start and end, and Awal and Akhir refer to the same object
        // until the drag assigns Akhir a new Point.
        Akhir = evt.getPoint();
        Akhir.setLocation(x, y);

        Awal = Akhir;

        // Control points start on the start point, and formMouseReleased moves them once the drag
        // ends.
        if (tipe == 11 || tipe == 12) {
            ctrl1.x = Awal.x;
            ctrl1.y = Awal.y;
            if (tipe == 12) {
                ctrl2.x = Awal.x;
                ctrl2.y = Awal.y;
            }
        }
        // No selection yet: a new empty one is anchored at the press point, any clip is dropped,
        // and the arc and text settings and their dialog controls return to defaults. The text
        // comes from the cp/cp resource bundle.
        if (selection == null) {
            anchor = Akhir;
            selection = new Rectangle(anchor);
            klip = null;
            awal = true;
            sarc1 = 90;
            sarc2 = 90;
            iarc = Arc2D.OPEN;
            DlgArc.spAwal.setValue(sarc1);
            DlgArc.spBusur.setValue(sarc2);
            DlgArc.cbTipe.setSelectedIndex(0);
            txt = ResourceBundle.getBundle("cp/cp").getString("SILAHKANMASUKANTEKSDISINI");
            DlgTeks.tpTeks.setText(txt);
            styleChoice = 0;
            sizeChoice = 12;
            DlgTeks.cmHuruf.setSelectedIndex(0);
            DlgTeks.tbGarisBawah.setSelected(false);
            DlgTeks.tbMiring.setSelected(false);
            DlgTeks.tbTebal.setSelected(false);
            DlgTeks.spSize.setValue(12);
        } else if (getCursor().getType() == Cursor.CROSSHAIR_CURSOR) {//jika sudah ada selection
            awal = true;

            // The clip is stamped only if the selection still overlaps the image. Afterwards the
            // opacity slider is reset to 100 for the next operation.
            if (klip != null && (tipe == 1 || tipe == 15) && selection.x < img.getWidth() && selection.y < img.getHeight() && selection.getMaxX() > 0 && selection.getMaxY() > 0) {//bentuk seleksi
                float op = Menu.jsO.getValue() / (float) 100;
                Composite co = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                g2d.setComposite(co);
                BufferedImage bis = resize(klip, selection.width, selection.height);
                g2d.drawImage(bis, selection.x, selection.y, null);
                img.flush();
                klip = null;
                Menu.jsO.setValue(100);
                awal = true;
            }
            // Shapes and text are committed here with a snapshot first, using the same geometry
            // and fill rules as the preview in paintComponent.
            if ((tipe == 6 || tipe == 8 || tipe == 13 || tipe == 14 || tipe == 5) && selection != null) {//bentuk kurva etc
                Undoq();
                float op = Menu.jsO.getValue() / (float) 100;
                Composite c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                g2d.setComposite(c);
                g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));

                if ((tipe == 5 || tipe == 14 || tipe == 6 || tipe == 13)) {//bentuk kurva etc
                    op = Menu.jsO.getValue() / (float) 100;
                    c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                    g2d.setComposite(c);
                    Stroke st;
                    // Square-cornered stroke for rectangles and round for the others, matching the
                    // preview.
                    st = ((tipe == 5)) ? new java.awt.BasicStroke(tbl) : new java.awt.BasicStroke(tbl, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
                    g2d.setStroke(st);
                    Shape s1, s2;
                    if (tipe == 6) {
                        s1 = new Ellipse2D.Double(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3);
                        s2 = new Ellipse2D.Double(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2);
                    } else if (tipe == 13) {
                        s1 = new Arc2D.Double(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3, sarc1, sarc2, iarc);
                        s2 = new Arc2D.Double(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2, sarc1, sarc2, iarc);
                    } else if (tipe == 14) {
                        s1 = new RoundRectangle2D.Double(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3, 8, 8);
                        s2 = new RoundRectangle2D.Double(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2, 8, 8);
                    } else {
                        s1 = new Rectangle(selection.x + tbl / 2 + 2, selection.y + tbl / 2 + 2, selection.width - tbl - 3, selection.height - tbl - 3);
                        s2 = new Rectangle(selection.x + tbl + 1, selection.y + tbl + 1, selection.width - 2 * tbl - 2, selection.height - 2 * tbl - 2);
                    }

                    // As in the preview, an open arc (Arc2D.OPEN) gets no fill and its outline keeps the
                    // fore colour.
                    g2d.setColor(Menu.PFore.getBackground());
                    if (Menu.tbFill3.isSelected()) {//fill
                        if (tipe != 13 || iarc != Arc2D.OPEN) {
                        g2d.setColor(Menu.PBack.getBackground());
                        g2d.fill(s2);
                        }
                    } else if (Menu.tbFill2.isSelected()) {//fill and outline
                        if (tipe != 13 || iarc != Arc2D.OPEN) {
                        g2d.setColor(Menu.PBack.getBackground());
                        g2d.fill(s2);
                        }
                        g2d.setColor(Menu.PFore.getBackground());
                    } else if (Menu.tbFill1.isSelected()) { //only outline
                        g2d.setColor(Menu.PFore.getBackground());
                    }
                    g2d.draw(s1);

                } else {//for text
                    // Text commit. It writes w and h from the clipped box, so the size kept from
                    // the last release is replaced here.
                    txt = DlgTeks.tpTeks.getText();

                    g2d.setColor(Menu.PFore.getBackground());
                    DlgTeks.tpTeks.setForeground(Menu.PFore.getBackground());
                    g2d.setFont(getFont());

                    // The press coordinates are no longer needed, so x and y become the clipped
                    // box corner and then the running baseline.
                    x = Math.max(selection.x, 0);
                    y = Math.max(0, selection.y);
                    w = Math.min(selection.width, img.getWidth() - selection.x);
                    h = Math.min(selection.height, img.getHeight() - selection.y);

                    Font huruf = getFont();

                    if (txt.isEmpty()) {
                        txt = " ";
                    }

                    as = new AttributedString(txt);
                    as.addAttribute(TextAttribute.FONT, huruf);
                    if (DlgTeks.tbGarisBawah.isSelected()) {
                        as.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, 0, txt.length());
                        SimpleAttributeSet attributes =
                                new SimpleAttributeSet();

                        StyleConstants.setUnderline(attributes, true);
                        StyledDocument document = DlgTeks.tpTeks.getStyledDocument();

                        document.setCharacterAttributes(0, txt.length(),
                                attributes, true);
                        DlgTeks.tpTeks.setStyledDocument(document);
                    }
                    FontRenderContext frc = g2d.getFontRenderContext();
                    AttributedCharacterIterator aci = as.getIterator();
                    LineBreakMeasurer lbm = new LineBreakMeasurer(aci, frc);

                    g2d.clipRect(x, y, w, h);

                    op = Menu.jsO.getValue() / (float) 100;
                    c = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, op);
                    g2d.setComposite(c);

                    while (lbm.getPosition() < aci.getEndIndex()) {
                        TextLayout textLayout = lbm.nextLayout(w);
                        y += textLayout.getAscent();
                        textLayout.draw(g2d, selection.x, y);
                        y += textLayout.getDescent() + textLayout.getLeading();
                    }

                }
            }

            // A fresh empty selection at the click. drag is set and klip cleared so no clip
            // preview is drawn.
            anchor = Akhir;
            selection = new Rectangle(anchor);
            drag = true;

            img.flush();
            klip = null;
            awal = true;

        } else {
            // Pressing inside the selection with the move cursor and a double click reopens the
            // text dialog (tool 8) or the arc dialog (tool 13). Any other handle or move press
            // takes a snapshot before the selection changes.
            if (getCursor().getType() == Cursor.MOVE_CURSOR && tipe == 8) {//if cursor ada didalam seleksi (move cursor)
                if (evt.getClickCount() == 2) {//double click
                    Menu.dlgteks.setVisible(true);
                }
            } else if (getCursor().getType() == Cursor.MOVE_CURSOR && tipe == 13) {
                if (evt.getClickCount() == 2) {//double click bentuk busur di edit
                    Menu.dlgarc.setVisible(true);
                }
            } else {
                Undoq();
            }
            // Stores the offset from the press to the selection corner. With the selection at (40,
            // 30) and a press at (55, 50) the offset is (-15, -20), so dragging to (65, 70) puts
            // the corner at (50, 50).
            preX = selection.x - (int) Akhir.getX();
            preY = selection.y - (int) Akhir.getY();
            // Offset plus press point equals the current corner, so the selection stays where it
            // is until the first drag.
            selection.setLocation((int) (preX + Akhir.getX()), (int) (preY + Akhir.getY()));
        }
    }

    /**
     * Continues the edit begun by the press. Pencil and eraser strokes go straight into img.
     * Otherwise the cursor type picks between drawing a new box, resizing from a handle, moving
     * the selection, or moving line and curve points. A repaint then shows the result.
     */
    private void formMouseDragged(java.awt.event.MouseEvent evt) {
        if (tipe == 0) return;
        int x = evt.getX();
        int y = evt.getY();
        x /= ratio;
        y /= ratio;
        Point p = evt.getPoint();
        p.setLocation(x, y);
        // Shows the pixel under the pointer in image coordinates.
        Menu.PixelTxt.setText(String.valueOf(x) + ", " + String.valueOf(y));
        Graphics2D g2d = (Graphics2D) img.getGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        int tbl = Menu.cmbTebal.getSelectedIndex() + 1;
        // The picker acts only on press.
        if (tipe == 10) {
            return;
        } else if (tipe == 2) {//pensil
            g2d.setColor(Menu.PFore.getBackground());
            g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
            Akhir.x = x;
            Akhir.y = y;
            g2d.drawLine(preX, preY, Akhir.x, Akhir.y);
            preX = Akhir.x;
            preY = Akhir.y;

            repaint();
            return;
        } else if (tipe == 3) {//eraser
            Akhir.x = x;
            Akhir.y = y;
            g2d.setStroke(new java.awt.BasicStroke(tbl, java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND));
            g2d.drawLine(preX, preY, Akhir.x, Akhir.y);
            preX = Akhir.x;
            preY = Akhir.y;

            repaint();
            return;
        } else if (tipe == 9) {
            drag = false;
            repaint();
            return;
        }

        // For handle drags, anchor is the selection's top-left from the last release, and w and h
        // its size then. With anchor (20, 20), w 100 and h 80, a NW drag to (30, 25) gives dx 10,
        // dy 5 and bounds (30, 25, 90, 75).
        int dx = p.x - anchor.x;
        int dy = p.y - anchor.y;

        // The cursor set by formMouseMoved decides the mode. The default case and the resize cases
        // fall through to the repaint at the end.
        switch (getCursor().getType()) {

            default:
                break;

            case Cursor.CROSSHAIR_CURSOR: //Bikin seleksi
                // Selection tools span anchor to pointer in either direction, but the box updates
                // only once both sides reach 8. Smaller drags keep the previous size.
                if (tipe == 1 || tipe == 15) {
                    if (Math.abs(p.x - anchor.x) >= 8 && Math.abs(p.y - anchor.y) >= 8) {
                        selection.setBounds(Math.min(anchor.x, p.x),
                                Math.min(anchor.y, p.y),
                                Math.abs(p.x - anchor.x), Math.abs(p.y - anchor.y));
                    }
                } else {
                    // Other tools grow the box by tbl, half on each side, so a stroke of that
                    // width fits. Anchor (10, 10), pointer (50, 30) and tbl 4 give (8, 8, 44, 24).
                    Akhir = p;
                    if (Math.abs(p.x - anchor.x) + tbl >= 8 && Math.abs(p.y - anchor.y) + tbl >= 8) {
                        selection.setBounds(Math.min(anchor.x, p.x) - tbl / 2,
                                Math.min(anchor.y, p.y) - tbl / 2,
                                Math.abs(p.x - anchor.x) + tbl, Math.abs(p.y - anchor.y) + tbl);
                    }
                }
                repaint();
                return;
            case Cursor.NW_RESIZE_CURSOR:// NW_RESIZE_CURSOR
                // For lines and curves the NW cursor means the start-point marker, which follows
                // the pointer.
                if (tipe == 4 || tipe == 11 || tipe == 12) {//ubah koord titikawal
                    Awal.x = p.x;
                    Awal.y = p.y;
                    repaint();
                    return;
                }
                // A resize keeps the opposite corner fixed and is refused when either side would
                // drop under 8.
                if (w - dx >= 8 && h - dy >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());


                    // The first move or resize of a freshly lifted selection paints its source
                    // area in the back colour, as a rectangle or an oval, leaving a hole where the
                    // pixels came from. Clearing awal stops it repeating, and release then does
                    // not lift again.
                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);
                        awal = false;
                    }
                    // The top-left moves with the pointer while the bottom-right stays at anchor
                    // plus the old size.
                    selection.setBounds(anchor.x + dx, anchor.y + dy, w - dx, h - dy);
                    drag = true;
                }
                break;
            case Cursor.NE_RESIZE_CURSOR://NE_RESIZE_CURSOR
                // For lines and curves the NE cursor means the end-point marker.
                if (tipe == 4 || tipe == 11 || tipe == 12) {//ubah koord titikakhir
                    Akhir.x = p.x;
                    Akhir.y = p.y;
                    repaint();
                    return;
                }
                if (dx >= 8 && h - dy >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());

                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15)
                            g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }
                    // Keeps the left and bottom edges fixed: width is dx and the top moves by dy.
                    selection.setBounds(anchor.x, anchor.y + dy, dx, h - dy);
                    drag = true;
                }
                break;
            case Cursor.SE_RESIZE_CURSOR: //SE_RESIZE_CURSOR
                // For curves the SE cursor means the ctrl1 marker, and the line tool falls through
                // to a normal resize.
                if (tipe == 11 || tipe == 12) {//ubah titik kontrol 1
                    ctrl1.x = p.x;
                    ctrl1.y = p.y;
                    repaint();
                    return;
                }
                if (dx >= 8 && dy >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());

                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }
                    // Keeps the top-left fixed, with size (dx, dy).
                    selection.setBounds(anchor.x, anchor.y, dx, dy);
                    drag = true;
                }
                break;
            case Cursor.SW_RESIZE_CURSOR: //SW_RESIZE_CURSOR
                // The SW cursor moves ctrl2 only for the cubic curve.
                if (tipe == 12) {//ubah titik kontrol 2
                    ctrl2.x = p.x;
                    ctrl2.y = p.y;
                    repaint();
                    return;
                }
                if (w - dx >= 8 && dy >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());

                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }
                    // Keeps the right and top edges fixed: the left moves by dx and the height is
                    // dy.
                    selection.setBounds(anchor.x + dx, anchor.y, w - dx, dy);
                    drag = true;
                }
                break;
            case Cursor.N_RESIZE_CURSOR: //N_RESIZE_CURSOR
                if (h - dy >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());
                    if (awal) {

                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }

                    // Edge handles change one axis only, using the stored w or h for the other.
                    selection.setBounds(anchor.x, anchor.y + dy, w, h - dy);
                    drag = true;
                }
                break;
            case Cursor.S_RESIZE_CURSOR: //S_RESIZE_CURSOR
                if (dy >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());
                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }
                    selection.setBounds(anchor.x, anchor.y, w, dy);
                    drag = true;
                }
                break;
            case Cursor.W_RESIZE_CURSOR: //W_RESIZE_CURSOR
                if (w - dx >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());

                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }

                    selection.setBounds(anchor.x + dx, anchor.y, w - dx, h);
                    drag = true;
                }
                break;
            case Cursor.E_RESIZE_CURSOR: //E_RESIZE_CURSOR
                if (dx >= 8) {
                    g2d.setColor(Menu.PBack.getBackground());
                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }

                    selection.setBounds(anchor.x, anchor.y, dx, h);
                    drag = true;
                }
                break;
            // Moving a selection or shape keeps the stored press offset. The anchor follows the
            // corner, so a later resize starts from the new position.
            case Cursor.MOVE_CURSOR: //MOVE_CURSOR (pindahin hirisan)
                if (!((tipe == 4 || tipe == 11 || tipe == 12))) {
                    if (awal) {
                        if (tipe == 1) g2d.fillRect(selection.x, selection.y, selection.width, selection.height);
                        if (tipe == 15) g2d.fillOval(selection.x, selection.y, selection.width, selection.height);

                        awal = false;
                    }

                    selection.setLocation(preX + p.x, preY + p.y);

                    anchor.setLocation(selection.getLocation());
                    Akhir = p;
                    drag = true;
                    repaint();
                    return;
                } else {
                    // Lines and curves shift every point by the mouse movement since the last
                    // event. With preX 40 and the pointer at 46, all x values gain 6 and preX
                    // becomes 46. Each if and else pair adds p - pre, and no movement changes
                    // nothing.
                    if (preX < p.x) {
                        Awal.x = Awal.x + p.x - preX;
                        Akhir.x = Akhir.x + p.x - preX;
                        if (tipe == 11 || tipe == 12) {
                            ctrl1.x = ctrl1.x + p.x - preX;
                            if (tipe == 12) {
                                ctrl2.x = ctrl2.x + p.x - preX;
                            }
                        }
                        preX = p.x;
                    } else if (preX > p.x) {
                        Awal.x = Awal.x - (preX - p.x);
                        Akhir.x = Akhir.x - (preX - p.x);
                        if (tipe == 11 || tipe == 12) {
                            ctrl1.x = ctrl1.x - (preX - p.x);
                            if (tipe == 12) {
                                ctrl2.x = ctrl2.x - (preX - p.x);
                            }
                        }
                        preX = p.x;
                    }

                    if (preY < p.y) {
                        Awal.y = Awal.y + p.y - preY;
                        Akhir.y = Akhir.y + p.y - preY;
                        if (tipe == 11 || tipe == 12) {
                            ctrl1.y = ctrl1.y + p.y - preY;
                            if (tipe == 12) {
                                ctrl2.y = ctrl2.y + p.y - preY;
                            }
                        }
                        preY = p.y;
                    } else if (preY > p.y) {
                        Awal.y = Awal.y - (preY - p.y);
                        Akhir.y = Akhir.y - (preY - p.y);
                        if (tipe == 11 || tipe == 12) {
                            ctrl1.y = ctrl1.y - (preY - p.y);
                            if (tipe == 12) {
                                ctrl2.y = ctrl2.y - (preY - p.y);
                            }
                        }
                        preY = p.y;
                    }

                    repaint();
                    return;
                }
        }

        // Reached after the resize cases and the default case. Cases that returned earlier already
        // asked for a repaint.
        repaint();
    }
    //------------------------------------------------
    public BufferedImage resize(BufferedImage imgi, int newW, int newH) {
        // Returns a new image of imgi's type stretched to newW by newH with bilinear
        // interpolation. A size of zero or less makes the BufferedImage constructor throw
        // IllegalArgumentException, so callers pass a non-empty selection.
        int wi = imgi.getWidth();
        int hi = imgi.getHeight();
        BufferedImage dimg = new BufferedImage(newW, newH, imgi.getType());
        Graphics2D gd = dimg.createGraphics();
        gd.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        gd.drawImage(imgi, 0, 0, newW, newH, 0, 0, wi, hi, null);
        gd.dispose();
        return dimg;
    }
    //-------------------------------------------

    private void formMouseReleased(java.awt.event.MouseEvent evt) {

        // Finishes the gesture: it places curve control points, crops for tool 7, opens text entry
        // for tool 8, or lifts the selected pixels into klip. A click that leaves the selection
        // empty drops it.
        int x = evt.getX();
        int y = evt.getY();
        x /= ratio;
        y /= ratio;
        // p ends up holding the previous Akhir (the last drag point) and Akhir takes the release
        // point. Line tools use p to keep the dragged end.
        Point p = evt.getPoint();
        p = Akhir;
        Akhir = evt.getPoint();
        Akhir.setLocation(x, y);
        // For lines and curves, releasing from a move or point marker keeps the dragged end.
        // Releasing a new line places the control points. Awal (10, 10) and Akhir (50, 30) give
        // ctrl1 (10, 20) and, for cubic curves, ctrl2 (50, 20).
        if (tipe == 4 || tipe == 11 || tipe == 12) {
            int c = getCursor().getType();
            if (c == Cursor.MOVE_CURSOR || c == Cursor.NW_RESIZE_CURSOR
                    || c == Cursor.SE_RESIZE_CURSOR || c == Cursor.SW_RESIZE_CURSOR) {
                Akhir = p;
            } else if (c == Cursor.CROSSHAIR_CURSOR) {
                Akhir = p;
                if (tipe == 11) {

                    ctrl1.x = Akhir.x - (Akhir.x - Awal.x);
                    ctrl1.y = Akhir.y - (Akhir.y - Awal.y) / 2;
                } else if (tipe == 12) {
                    ctrl1.x = Akhir.x - (Akhir.x - Awal.x);
                    ctrl1.y = Akhir.y - (Akhir.y - Awal.y) / 2;
                    ctrl2.x = Akhir.x;
                    ctrl2.y = Akhir.y - (Akhir.y - Awal.y) / 2;
                }

            }


            repaint();
            return;

        } else if (tipe == 7 && !selection.isEmpty()) {//Crop Tool
            // Crop replaces img with a copy of the selected pixels, cut at the image edges. The
            // undo point taken first lets the old image be restored. An empty selection (a click)
            // is dropped below like any other.
            Undoq();
            // The crop box is clamped to the image. On a 200x100 image, selection (-10, 20, 80,
            // 120) becomes (0, 20, 70, 80).
            x = Math.max(selection.x, 0);
            y = Math.max(0, selection.y);
            int wi = Math.min(selection.x + selection.width, img.getWidth()) - x;
            int hi = Math.min(selection.y + selection.height, img.getHeight()) - y;
            selection.setBounds(x, y, wi, hi);
            // The pixels are read into an int array and written into a new image of img's type,
            // which then replaces img.
            int[] pixels = img.getRGB(x, y, wi, hi, null, 0, wi);
            klip = new BufferedImage(wi, hi, img.getType());
            klip.setRGB(0, 0, wi, hi, pixels, 0, wi);
            img = klip;
            klip = null;
            // Crop clears the selection and any line start, so the next press starts fresh.
            selection = null;
            drag = false;
            Awal = null;
            repaint();
            return;

        } else if (tipe == 8 && !selection.isEmpty()) {//select teks

            // Blank text is replaced by the prompt from the resource bundle, but only when the box
            // was just drawn and not after a move.
            if (txt.trim().isEmpty() && !drag) {
                txt = ResourceBundle.getBundle("cp/cp").getString("SILAHKANMASUKANTEKSDISINI");
            }
            // The dialog's pane gets the text fully selected so typing replaces it.
            DlgTeks.tpTeks.setText(txt);
            DlgTeks.tpTeks.select(0, txt.length());
            DlgTeks.tpTeks.transferFocusBackward();
            repaint();
            // Set so the next move or resize of the text box does not clear the source area.
            drag = true;
            return;
        } else if (selection != null) {
            // Shape tools also reach this branch, so their box is clipped and klip filled. Only
            // tools 1 and 15 draw or stamp klip.
            if (!selection.isEmpty()) {


                // Only a freshly drawn selection lifts pixels. Moves and resizes have cleared awal
                // by now.
                if (awal) {
                    // Clips the box to the image. On a 300x200 image, selection (-20, 10, 100, 50)
                    // gives w = min(100, 320) = 100, then 100 - 20 = 80 because x < 0, so the box
                    // becomes (0, 10, 80, 50).
                    x = Math.max(selection.x, 0);
                    y = Math.max(0, selection.y);
                    w = Math.min(selection.width, img.getWidth() - selection.x);
                    h = Math.min(selection.height, img.getHeight() - selection.y);
                    if (selection.x < 0) w = selection.width + selection.x;
                    if (selection.y < 0) h = selection.height + selection.y;
                    selection.setBounds(x, y, w, h);
                    // getRGB and setRGB carry the pixel values into a new image of img's type,
                    // which becomes the floating clip.
                    int[] pixels = img.getRGB(x, y, w, h, null, 0, w);
                    klip = new BufferedImage(w, h, img.getType());
                    klip.setRGB(0, 0, w, h, pixels, 0, w);

                    // For the oval tool, klip is replaced by Menu.clipq2's result for an ellipse
                    // filling the clip's own bounds.
                    if (tipe == 15) {
                        Shape s1 = new Ellipse2D.Double(0, 0, w, h);
                        klip = Menu.clipq2(klip, s1);
                    }
                    // Resize math in formMouseDragged measures from this corner and from the w and
                    // h just stored.
                    anchor.setLocation(selection.getLocation());

                    // The clip stays hidden until it is actually dragged, because paintComponent
                    // draws it only while drag is true.
                    drag = false;
                    Menu.MenuSeleksiInvert.setEnabled(true);
                }
            } else {
                // A plain click leaves an empty selection. It is discarded along with any clip,
                // and selection inversion is disabled.
                Menu.MenuSeleksiInvert.setEnabled(false);

                selection = null;
                klip = null;

            }
        }

        repaint();
    }

    /**
     * Chooses the cursor that the next press and drag read as their mode, using hit tests on the
     * selection's handles and body or on the line and curve markers. It also updates the pixel
     * readout and tooltips.
     */
    private void formMouseMoved(java.awt.event.MouseEvent evt) {//mouse move

        int x = evt.getX();
        int y = evt.getY();
        x /= ratio;
        y /= ratio;
        Point p = evt.getPoint();
        p.setLocation(x, y);


        // Shows the pointer's pixel position even outside the image.
        Menu.PixelTxt.setText(String.valueOf(x) + ", " + String.valueOf(y));
        // Inside the image, counting the pixel just past the right and bottom edges. Outside it
        // the cursor becomes the default arrow.
        if (p.x <= img.getWidth() && p.y <= img.getHeight()) {//tetapi tak lebih dari image width/height
            if (selection != null) {//ada seleksi
                Shape s = selection;

                if (!((tipe == 4 || tipe == 11 || tipe == 12))) {//bukan garis/kurva
                    // The same eight 4x4 handles that paintComponent draws. Corners are tested
                    // before edge midpoints, and those before the body, so the first match wins.
                    Rectangle kia = new Rectangle(selection.x - 4, selection.y - 4, 4, 4),
                            kaa = new Rectangle(selection.x + selection.width, selection.y - 4, 4, 4),
                            kib = new Rectangle(selection.x - 4, selection.y + selection.height, 4, 4),
                            kab = new Rectangle(selection.x + selection.width, selection.y + selection.height, 4, 4),
                            tat = new Rectangle(selection.x + selection.width / 2 - 2, selection.y - 4, 4, 4),
                            tki = new Rectangle(selection.x - 4, selection.y + selection.height / 2 - 2, 4, 4),
                            tb = new Rectangle(selection.x + selection.width / 2 - 2, selection.y + selection.height, 4, 4),
                            tka = new Rectangle(selection.x + selection.width, selection.y + selection.height / 2 - 2, 4, 4);
                    if (kia.contains(p)) //NW_RESIZE_CURSOR ATAS KIRI
                    {
                        setCursor(new Cursor(Cursor.NW_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (kaa.contains(p)) //NE_RESIZE_CURSOR ATAS KANAN
                    {
                        setCursor(new Cursor(Cursor.NE_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (kib.contains(p)) //SW_RESIZE_CURSOR BAWAH KIRI
                    {
                        setCursor(new Cursor(Cursor.SW_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (kab.contains(p)) //SE_RESIZE_CURSOR BAWAH KANAN
                    {
                        setCursor(new Cursor(Cursor.SE_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (tat.contains(p)) //N_RESIZE_CURSOR ATAS 
                    {
                        setCursor(new Cursor(Cursor.N_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (tb.contains(p)) //S_RESIZE_CURSOR bawah
                    {
                        setCursor(new Cursor(Cursor.S_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (tka.contains(p)) //E_RESIZE_CURSOR kanan
                    {
                        setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (tki.contains(p)) //W_RESIZE_CURSOR kiri
                    {
                        setCursor(new Cursor(Cursor.W_RESIZE_CURSOR));
                        this.setToolTipText(null);
                    } else if (s.contains(p)) { //MOVE_CURSOR
                        setCursor(new Cursor(Cursor.MOVE_CURSOR));
                        if (tipe == 8) {
                            this.setToolTipText(ResourceBundle.getBundle("cp/cp").getString("KLIK2XUNTUKMENGEDITISITEKS"));
                        } else if (tipe == 13) {
                            this.setToolTipText(ResourceBundle.getBundle("cp/cp").getString("KLIK 2X UNTUKMENGATURTIPEBUSUR"));
                        } else {
                            setToolTipText(null);
                        }
                    } else {//reset ke CROSSHAIR_CURSOR
                        // Outside every handle and the body, the crosshair returns, and a press
                        // then commits and starts a new selection.
                        setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
                        this.setToolTipText(null);
                    }
                } else {//CUSOR LIHAT TITIK AWAL/AKHIR
                    // Lines and curves start at the crosshair. Later tests override earlier ones:
                    // control points first, then the start point, end point and curve body. An
                    // endpoint therefore wins over a control point lying on it.
                    setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));

                    Ellipse2D eaw = new Ellipse2D.Double(Awal.x - 2, Awal.y - 2, 4, 4),
                            eak = new Ellipse2D.Double(Akhir.x - 2, Akhir.y - 2, 4, 4);
                    // The hit box side is the combo index, at least 1. Index 3 with the pointer at
                    // (20, 20) tests the box (19, 19, 3, 3).
                    int t = Menu.cmbTebal.getSelectedIndex();
                    if (t == 0) t++;
                    int boxX = x - t / 2, // box to hit
                            boxY = y - t / 2,
                            width = t,
                            height = t;

                    Shape sp;
                    if (tipe != 11 && tipe != 12) {
                        sp = new Line2D.Double(Awal.x, Awal.y, Akhir.x, Akhir.y);
                    } else {
                        Ellipse2D ctr1 = new Ellipse2D.Double(ctrl1.x - 2, ctrl1.y - 2, 4, 4);
                        if (ctr1.contains(p)) {
                            setCursor(new Cursor(Cursor.SE_RESIZE_CURSOR));
                        }
                        if (tipe == 12) {
                            Ellipse2D ctr2 = new Ellipse2D.Double(ctrl2.x - 2, ctrl2.y - 2, 4, 4);
                            if (ctr2.contains(p)) {
                                setCursor(new Cursor(Cursor.SW_RESIZE_CURSOR));
                            }
                            sp = new CubicCurve2D.Double(Awal.x, Awal.y, ctrl1.x, ctrl1.y, ctrl2.x, ctrl2.y, Akhir.x, Akhir.y);
                        } else {
                            sp = new QuadCurve2D.Double(Awal.x, Awal.y, ctrl1.x, ctrl1.y, Akhir.x, Akhir.y);
                        }
                    }


                    if (eaw.contains(p)) { //titik awal

                        setCursor(new Cursor(Cursor.NW_RESIZE_CURSOR));
                    } else if (eak.contains(p)) { //titik akhir

                        setCursor(new Cursor(Cursor.NE_RESIZE_CURSOR));
                    } else if (sp.intersects(boxX, boxY, width, height)) {
                        setCursor(new Cursor(Cursor.MOVE_CURSOR));
                    }
                }

            } else if (tipe == 1 || tipe == 15) {//selection tool
                // Selection tools show the crosshair when there is no selection.
                setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
                this.setToolTipText(null);
            } else {
                // With no tool the arrow shows, and the press and drag handlers ignore input.
                if (tipe == 0) {//tanpa tool
                    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    this.setToolTipText(null);
                } else {
                    setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));//Tool lain
                    this.setToolTipText(null);
                }
            }
        } else {
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    private void formMouseWheelMoved(java.awt.event.MouseWheelEvent evt) {
        Citra.jScrollPane1.getViewport();
    }


}
