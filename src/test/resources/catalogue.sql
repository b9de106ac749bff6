-- A small catalogue: 35 products (odd ids "Galaxy N", even ids "Nokia N"), two categories,
-- banners, two shops and a row in every spec table for products 35 and 33. The art it names is
-- under src/test/assets.
INSERT INTO product_category VALUES (1, 'Android', 'android.png'), (2, 'Basic', 'android.png');
INSERT INTO product_list WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 35)
  SELECT i, CASE i % 2 WHEN 1 THEN 'Galaxy ' ELSE 'Nokia ' END || i, '6.1 inch', '12 MP', '4 GB',
         '64 GB', 'Octa-core', '4000 mAh', 10000 + i, 'Available', 'phone.png', '', 2 - i % 2, '', '',
         CASE i WHEN 35 THEN '9000' ELSE '' END FROM n;
INSERT INTO d_advertise VALUES (1, 'banner.png', 'http://example.com/offer', 1), (2, 'banner.png', '', 1),
  (3, 'banner.png', '', 2);
INSERT INTO companylist VALUES (1, 'Shop One', 'shop.png', 'http://example.com/1'),
  (2, 'Shop Two', 'shop.png', 'http://example.com/2');
INSERT INTO price_info VALUES (1, 2, 35, '20000', '18000', 2), (2, 1, 35, '21000', '', 1);
INSERT INTO physical_specification VALUES (1, '150 mm', '180 g', 'Fingerprint', 'Dual', 'Black', 35),
  (2, '140 mm', '120 g', 'None', 'Single', 'Blue', 33);
INSERT INTO display_features VALUES (1, 'Gorilla Glass', 'AMOLED', '6.1 inch', '1080x2400', 35),
  (2, 'None', 'LCD', '5 inch', '720x1280', 33);
INSERT INTO storage VALUES (1, '128 GB', '8 GB', 'microSD', 35), (2, '32 GB', '2 GB', 'No', 33);
INSERT INTO main_camera VALUES (1, '50 MP', 'HDR', '4K', 35), (2, '8 MP', 'None', '1080p', 33);
INSERT INTO selfi_camera VALUES (1, '12 MP', 'Portrait', '1080p', 35), (2, '5 MP', 'None', '720p', 33);
INSERT INTO processor_interface VALUES (1, 'Exynos', 'Octa', 'Mali', 'Android 14', 35),
  (2, 'Unisoc', 'Quad', 'PowerVR', 'Android 12', 33);
INSERT INTO connectivity VALUES (1, '5G', 'Wi-Fi 6', 'USB-C', 'No', 35), (2, '4G', 'Wi-Fi 4', 'Micro USB', 'FM', 33);
INSERT INTO battery VALUES (1, 'Li-Po', '5000 mAh', 35), (2, 'Li-Ion', '3000 mAh', 33);
INSERT INTO audio_features VALUES (1, 'No', 'Stereo', 35), (2, '3.5 mm', 'Mono', 33);
INSERT INTO other_features VALUES (1, 'Gyro', '25 W', 35), (2, 'Proximity', '10 W', 33);
